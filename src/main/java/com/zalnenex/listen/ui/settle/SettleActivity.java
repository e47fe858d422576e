/*
 * Collects a new user's profile (avatar, nickname, sex, identity, industry, city) and submits it.
 * Picker screens are launched for a result, and the returned id is stored in maps under the key
 * that value_for_key gives for the result code. The tapped cell then shows the returned label.
 * change() enables the complete button only when sex and identity are picked and the nickname is
 * non-empty. On a 200 response, the token and type given to start are saved and the index screen
 * opens; the presenter reads the values through the getters, where -1 means unset.
 */
package com.zalnenex.listen.ui.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.city.CityActivity;
import com.zalnenex.listen.ui.identity.IdentityActivity;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.industry.IndustryActivity;
import com.zalnenex.listen.ui.sex.SexActivity;
import com.zalnenex.listen.view.UserInfoCell;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.base.DataResponse;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.utils.TokenUtils;
import com.selbelia.photo.ui.activity.ImageSelectorActivity;
import com.selbelia.photo.utils.DialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettleActivity extends ImageSelectorActivity<DataResponse, SettleContract.View, SettlePresenter> implements SettleContract.View {
    private TextView completeButton;

    public static final String CITY_KEY = "city";
    public static final String INDUSTRY_KEY = "industry";
    public static final String IDENTITY_KEY = "dentity";
    public static final String SEX_KEY = "sex";
    /**
     * Picked ids by key; a missing key or -1 means nothing has been picked yet.
     */
    public Map<String, Integer> maps = new HashMap<>();
    public static final String USERINFO_CELL_ID = "UserCellViewId";
    public static final String USERINFO_CELL_VALUE = "UserCellViewValue";
    /**
     * Maps a picker's result code to the key its id is stored under; initView fills it.
     */
    public Map<Integer, String> value_for_key = new HashMap<>();
    /**
     * Static so SettlePresenter can read it when building the request; each new instance
     * overwrites it in initData.
     */
    public static String makeInfoToken;
    private String imagePath;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private int makeInfoType;

    public static void start(Context context, String token, Integer type) {
        Intent intent = new Intent(context, SettleActivity.class);
        intent.putExtra("TOKEN", token);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settle;
    }

    @Override
    public int getMaxNum() {
        // Limits selection to one image, which becomes the avatar.
        return 1;
    }


    @Override
    public void addImages(List<LocalMedia> list) {
        super.addImages(list);
        // An empty selection keeps the current icon; only the first item is shown.
        if (list.size() > 0) {
            LocalMedia localMedia = list.get(0);
            GlideUtils.load(this, getView(R.id.iv_user_icon), localMedia.getPath());
        }
    }

    private void choose() {
        DialogUtil.showPhotoDialog(this, this::take);
    }

    // 0 means camera, anything else the gallery
    private void take(Integer which) {
        if (which.intValue() == 0) {
            requestCameraPermission();
        } else {
            requestGalleryPermission();
        }
    }


    @Override
    public void submitSuccessful(DataResponse response) {
        super.submitSuccessful(response);
        // On any other code the screen stays open and nothing is saved, so the token is persisted
        // only after success.
        if (response.getCode() == 200) {
            TokenUtils.saveToken(makeInfoToken);
            TokenUtils.saveTokenType(makeInfoType);
            IndexActivity.start(this);
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        makeInfoToken = intent.getStringExtra("TOKEN");
        makeInfoType = intent.getIntExtra("TYPE", 1);
        // onClick checks this launcher for null, so picker taps do nothing until initData has
        // registered it.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    Intent data = result.getData();
                    // A picker closed without setting a result returns no data, which leaves the
                    // stored values unchanged.
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    // The cell id is the USERINFO_CELL_ID extra that onClick sent and the picker
                    // echoed back.
                    UserInfoCell userInfoCell = getView(bundle.getInt(USERINFO_CELL_ID));
                    userInfoCell.setTitle(bundle.getString(USERINFO_CELL_VALUE));
                    // The result code picks the key, and getInt then reads the extra named by that
                    // same key. For example, SexActivity returns code 0 with female, giving maps
                    // sex=1, so each picker must put its id under its key string.
                    int res = result.getResultCode();
                    String key = value_for_key.get(res);
                    maps.put(key, bundle.getInt(key));
                    change();
                });
    }

    @Override
    protected void initView() {
        super.initView();
        // result codes of the picker screens mapped to their keys
        value_for_key.put(0, SEX_KEY);
        value_for_key.put(1, IDENTITY_KEY);
        value_for_key.put(2, INDUSTRY_KEY);
        value_for_key.put(3, CITY_KEY);
        completeButton = getView(R.id.complete);
        setOnClick(this::settle, R.id.complete);
        setOnClick(this::onClick, R.id.user_sex, R.id.user_identity, R.id.user_industry, R.id.user_city);
        setOnClick(this::choose, R.id.lv_user_icon);
        ((UserInfoCell) getView(R.id.user_industry)).setStarVisible(View.INVISIBLE);
        ((UserInfoCell) getView(R.id.user_city)).setStarVisible(View.INVISIBLE);
        ((UserInfoCell) getView(R.id.user_nickname)).getEtTitle().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                change();
                // change() leaves the button untouched when both required picks exist but the
                // nickname is empty, so this line disables it in that case.
                if (TextUtils.isEmpty(getNickName())) {
                    completeButton.setSelected(false);
                    completeButton.setEnabled(false);
                }
            }
        });
    }

    private void settle() {
        getPresenter().submit();
    }

    @Override
    public SettlePresenter createPresenter() {
        return new SettlePresenter(this);
    }

    public void onClick(View view) {

        Intent intent = null;
        switch (view.getId()) {
            case R.id.user_identity:
                intent = new Intent(this, IdentityActivity.class);
                break;
            case R.id.user_sex:
                intent = new Intent(this, SexActivity.class);
                break;
            case R.id.user_industry:
                intent = new Intent(this, IndustryActivity.class);
                break;
            case R.id.user_city:
                intent = new Intent(this, CityActivity.class);
                intent.putExtra("pid", "");
                break;
        }

        // An id outside the four cases leaves intent null, and nothing launches.
        if (intent != null && intentActivityResultLauncher != null) {
            // Sent so the picker can return it and the result callback knows which cell to update.
            intent.putExtra(USERINFO_CELL_ID, view.getId());
            intentActivityResultLauncher.launch(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
    }

    /**
     * Returns the stored id or -1. A missing key is also written back as -1, so afterwards
     * containsKey reports it present while it is still unset.
     */
    public Integer get(String key) {
        Integer value = maps.get(key);
        if (value == null) {
            maps.put(key, -1);
            value = -1;
        }
        return value;
    }

    @Override
    public Integer getSex() {
        return get(SEX_KEY);
    }

    @Override
    public String getNickName() {
        return ((UserInfoCell) getView(R.id.user_nickname)).getTitle();
    }

    @Override
    public Integer getIdentityId() {
        return get(IDENTITY_KEY);
    }

    @Override
    public Integer getIndustryId() {
        return get(INDUSTRY_KEY);
    }

    @Override
    public Integer getCityId() {
        return get(CITY_KEY);
    }

    private void change() {
        // Both tests are needed because get() stores -1 for keys read before a pick. For example,
        // after getSex() runs with no choice, maps has sex=-1, and only the equals(-1) check keeps
        // the button disabled.
        if (maps.containsKey(SEX_KEY) && !maps.get(SEX_KEY).equals(-1) && maps.containsKey(IDENTITY_KEY) && !maps.get(IDENTITY_KEY).equals(-1)) {
            if (!TextUtils.isEmpty(getNickName())) {
                completeButton.setSelected(true);
                completeButton.setEnabled(true);
            }
        } else {
            completeButton.setSelected(false);
            completeButton.setEnabled(false);
        }
    }

}
