/*
 * Drives the profile-completion screen end to end under Robolectric. A password login as NEW_USER,
 * an account with no profile yet, leads to SettleActivity. Each test then fills the rows by
 * starting the real picker activities and feeding their results back through the activity result
 * registry. After the complete button is tapped, the StubServer's stored user record is checked
 * field by field, so the assertions cover both what the screen shows and what it sent. pick and
 * tapRow idle the main looper after acting, and the view lookups and text checks that follow rely
 * on that.
 */
package com.zalnenex.listen.ui.settle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.utils.TokenUtils;
import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.city.CityActivity;
import com.zalnenex.listen.ui.identity.IdentityActivity;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.industry.IndustryActivity;
import com.zalnenex.listen.ui.pwdlogin.PwdLoginActivity;
import com.zalnenex.listen.ui.sex.SexActivity;
import com.zalnenex.listen.view.UserInfoCell;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * open, openNext, waitUntil, texts, tapText, nextStarted and the NEW_USER and PASSWORD accounts
 * are inherited from AppTestBase.
 */
public class SettleActivityTest extends AppTestBase {

    @Test
    public void completeProfileWithAvatarAndAllPickersOpensIndex() throws Exception {
        SettleActivity settle = afterStatus5Login();
        View complete = settle.findViewById(R.id.complete);

        // Granting READ_EXTERNAL_STORAGE before tapping the gallery option makes the picture
        // selector the next activity started for a result, which the following assertion checks.
        tapRow(settle, "点击上传头像");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tapText(settle, "从相册选择");
        ShadowActivity.IntentForResult gallery = shadowOf(settle).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        // A three-byte file in the cache dir gives the returned media a path that exists on disk;
        // the compress path points at the same file.
        File photo = new File(settle.getCacheDir(), "avatar.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // Dispatching through the registry delivers the selector's result as the system would,
        // with PictureSelector.putIntentResult packing the one-item media list into the result
        // intent.
        settle.getActivityResultRegistry().dispatchResult(gallery.requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        settle.findViewById(R.id.user_sex).performClick();
        pick(settle, SexActivity.class, sex -> {
            tapRow(sex, "女");
            tapText(sex, "完成");
        });
        settle.findViewById(R.id.user_identity).performClick();
        pick(settle, IdentityActivity.class, identity -> {
            tapText(identity, "职场新人");
            tapText(identity, "完成");
        });
        settle.findViewById(R.id.user_industry).performClick();
        pick(settle, IndustryActivity.class, industry -> {
            tapText(industry, "教育");
            tapText(industry, "完成");
        });
        settle.findViewById(R.id.user_city).performClick();
        // The city picker nests three levels: each row tap starts another CityActivity for a
        // result. The inner pick must return before the outer level can finish, which pick
        // asserts, so the district choice flows back out through each enclosing level.
        pick(settle, CityActivity.class, province -> {
            tapRow(province, "广东省");
            pick(province, CityActivity.class, city -> {
                tapRow(city, "广州市");
                pick(city, CityActivity.class, district -> tapRow(district, "天河区"));
            });
        });
        // With every picker done but the nickname empty, the button stays disabled, so the
        // nickname alone decides the last step.
        assertFalse(complete.isEnabled());
        nickname(settle).setText("小新");
        assertTrue(complete.isEnabled());
        assertTrue(texts(settle).containsAll(Arrays.asList("女", "职场新人", "教育", "天河区", "小新")));

        tapText(settle, "完成");
        // Completion is asynchronous: the test waits for the screen to finish, and only then is
        // IndexActivity the next started activity.
        waitUntil(settle::isFinishing);
        nextStarted(IndexActivity.class);
        // The server record shows what was sent. Picking the option here stores sex 1, whereas
        // closing the sex picker untouched in the next test stores 0.
        State.User user = StubServer.user(NEW_USER);
        assertTrue(user.settled);
        assertEquals("小新", user.nickName);
        assertEquals(1, user.sex);
        assertEquals(Integer.valueOf(2), user.identityId);
        assertEquals(Integer.valueOf(3), user.industryId);
        assertEquals("3011", user.cityId);
        assertTrue(user.headImage.startsWith("/img/avatar_u"));
        assertNotEquals("", TokenUtils.getToken());
        assertEquals(Integer.valueOf(1), TokenUtils.getTokenType());
    }

    /**
     * Only sex, identity and nickname gate the button. The nickname check follows each text change
     * in both directions: it is disabled for empty text and enabled again for non-empty text.
     */
    @Test
    public void completeNeedsSexIdentityAndNicknameAndSendsNoIndustryOrCity() throws Exception {
        SettleActivity settle = afterStatus5Login();
        View complete = settle.findViewById(R.id.complete);
        nickname(settle).setText("阿北");
        settle.findViewById(R.id.user_sex).performClick();
        // Closing the sex picker without a tap still returns a value, stored below as sex 0, and
        // alone it does not enable the button.
        pick(settle, SexActivity.class, sex -> tapText(sex, "完成"));
        assertFalse(complete.isEnabled());
        settle.findViewById(R.id.user_identity).performClick();
        pick(settle, IdentityActivity.class, identity -> {
            tapText(identity, "企业主");
            tapText(identity, "完成");
        });
        assertTrue(complete.isEnabled());
        nickname(settle).setText("");
        assertFalse(complete.isEnabled());
        nickname(settle).setText("阿北");
        assertTrue(complete.isEnabled());

        tapText(settle, "完成");
        waitUntil(settle::isFinishing);
        State.User user = StubServer.user(NEW_USER);
        assertEquals("阿北", user.nickName);
        assertEquals(0, user.sex);
        assertEquals(Integer.valueOf(4), user.identityId);
        // Rows never touched are left out of the request, so industry, city and avatar stay null
        // on the server.
        assertNull(user.industryId);
        assertNull(user.cityId);
        assertNull(user.headImage);
    }

    /** Logs in with the password as the account with no profile yet (status 5), which opens Settle. */
    private static SettleActivity afterStatus5Login() {
        PwdLoginActivity login = open(PwdLoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.et_phoneNumber)).setText(NEW_USER);
        ((TextView) login.findViewById(R.id.et_password)).setText(PASSWORD);
        // Ticks the check row, then taps login. The wait ends once any activity has been started.
        login.findViewById(R.id.ll_check).performClick();
        login.findViewById(R.id.login).performClick();
        // peek leaves the started intent queued so that openNext can consume it and bring up
        // SettleActivity.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openNext(SettleActivity.class);
    }

    private static TextView nickname(SettleActivity settle) {
        // The nickname row is a UserInfoCell; its inner edit text is the field the complete button
        // reacts to.
        return ((UserInfoCell) settle.findViewById(R.id.user_nickname)).getEtTitle();
    }

    /** Opens the picker the caller started for a result, lets the user choose, and hands the result back as the system would. */
    private static <T extends Activity> void pick(Activity caller, Class<T> cls, Consumer<T> choose) {
        // Takes the caller's pending started-for-result intent, checks that it targets cls, and
        // opens the picker with that same intent so its extras reach the picker.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        T picker = open(cls, started.intent);
        choose.accept(picker);
        // A picker that has not finished has set no final result, so the test fails here rather
        // than dispatching one.
        assertTrue(picker.isFinishing());
        ((ComponentActivity) caller).getActivityResultRegistry().dispatchResult(started.requestCode,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling lets the caller handle the result before the next view lookup or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text's nearest view that takes taps (the row around it). */
    private static void tapRow(Activity activity, String text) {
        waitUntil(() -> shows(activity, text));
        View row = find(activity.getWindow().getDecorView(), text);
        // The text view itself usually has no listener, so parents are walked up to the first one
        // that does, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
