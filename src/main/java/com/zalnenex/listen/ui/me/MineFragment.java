/*
 * Shows the signed-in user's profile tab and sends its taps on to other screens. MinePresenter
 * fetches the profile on every resume and whenever the fragment is shown again. It returns the
 * profile through setMineInfo, which fills the views and keeps the object in the info field for
 * taps that need its IM id or company image. An avatar change runs from the photo dialog, through
 * a camera or gallery permission request, to addImages, which asks the presenter to upload; on
 * success the profile is fetched again. Which rows are visible depends on the stored token type,
 * read once when the view is built.
 */
package com.zalnenex.listen.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.MineInfo;
import com.zalnenex.listen.ui.company.CompanyActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.zalnenex.listen.ui.order.MoreOrderActivity;
import com.zalnenex.listen.ui.seting.SettingActivity;
import com.zalnenex.listen.ui.topic_about_list.TopicAboutListActivity;
import com.zalnenex.listen.ui.updata_name.UpdataNameActivity;
import com.zalnenex.listen.utils.LWUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.base.DataResponse;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.utils.TokenUtils;
import com.selbelia.photo.ui.activity.ImageSelectorFragment;
import com.selbelia.photo.utils.DialogUtil;

import java.util.List;

public class MineFragment extends ImageSelectorFragment<DataResponse, MineContract.View, MinePresenter>
        implements MineContract.View, View.OnClickListener {

    private ShapeableImageView ivUserIcon;
    private TextView tvUserName, tvSexTime, tvUnreadCount, tvBuyCount;
    private LinearLayout llBuyMember, llOrder, llFeedBack, llUpdata,llCompany,llTopicAbout;
    private TextView tvLogOut;
    private ImageView imgUnread, imgSetting;
    /**
     * Last profile received; it stays null until the first successful load, so the feedback and
     * company taps do nothing before then.
     */
    private MineInfo info;
    private TextView tvComName, tvComDesc;

    @Override
    public void onViewCreated(android.view.View view) {

        ivUserIcon = view.findViewById(R.id.iv_user_icon);
        imgSetting = view.findViewById(R.id.img_setting);

        imgSetting.setOnClickListener(this);
        ivUserIcon.setOnClickListener(this);

        tvUserName = view.findViewById(R.id.tv_user_name);
        tvSexTime = view.findViewById(R.id.tv_sex_time);
        tvUnreadCount = view.findViewById(R.id.tv_unread_count);
        imgUnread = view.findViewById(R.id.img_unread);
        tvBuyCount = view.findViewById(R.id.tv_buy_count);

        llBuyMember = view.findViewById(R.id.ll_buy_member);
        llOrder = view.findViewById(R.id.ll_order);
        llFeedBack = view.findViewById(R.id.ll_feed_back);
        tvLogOut = view.findViewById(R.id.tv_log_out);
        llUpdata = view.findViewById(R.id.ll_updata);
        llCompany = view.findViewById(R.id.ll_company);
        llTopicAbout=view.findViewById(R.id.ll_topic_about);

        tvComName = view.findViewById(R.id.tv_com_name);
        tvComDesc = view.findViewById(R.id.tv_com_desc);
        llTopicAbout.setOnClickListener(this);
        llCompany.setOnClickListener(this);
        llUpdata.setOnClickListener(this);

        tvLogOut.setOnClickListener(this);
        llBuyMember.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        llFeedBack.setOnClickListener(this);

        // Type 1 shows orders and the membership purchase, type 2 hides both, and type 3 hides the
        // topic list and orders but keeps membership; any other value leaves the layout's own
        // visibility.
        Integer tokenType = TokenUtils.getTokenType();

        if (tokenType == 1) {
            llOrder.setVisibility(android.view.View.VISIBLE);
            llBuyMember.setVisibility(android.view.View.VISIBLE);
        } else if (tokenType == 2) {
            llOrder.setVisibility(android.view.View.GONE);
            llBuyMember.setVisibility(android.view.View.GONE);

        } else if (tokenType == 3) {
            llTopicAbout.setVisibility(android.view.View.GONE);
            llOrder.setVisibility(android.view.View.GONE);
            llBuyMember.setVisibility(android.view.View.VISIBLE);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.mine_fragment;
    }

    /**
     * Hiding and showing a fragment does not call onResume, so switching back to this tab
     * refreshes the profile here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getPresenter().getMineInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getMineInfo();

    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void setMineInfo(MineInfo info) {
        GlideUtils.load(getContext(), ivUserIcon, info.getHeadImage());
        tvUserName.setText(StringUtils.safeString(info.getUserName()));
        // A sex value of 0 gives the first label and any other value gives the second; the line
        // then reads label, two spaces, join time and the joined suffix.
        String sex = info.getSex() == 0 ? "男" : "女";
        tvSexTime.setText(sex + "  " + info.getJoinTime() + "加入");

        // INVISIBLE rather than GONE keeps the row's space. A count of 3 shows " 3条未读消息" with the
        // icon; 0 or less hides both.
        if (info.getNoRead() <= 0) {
            tvUnreadCount.setVisibility(android.view.View.INVISIBLE);
            imgUnread.setVisibility(android.view.View.INVISIBLE);
        } else {
            tvUnreadCount.setVisibility(android.view.View.VISIBLE);
            imgUnread.setVisibility(android.view.View.VISIBLE);
            tvUnreadCount.setText(" " + info.getNoRead() + "条未读消息");
        }

        // The same rule applies to purchases: 5 shows "5次购买", and 0 or less hides the text.
        if (info.getOrderCount() <= 0) {
            tvBuyCount.setVisibility(android.view.View.INVISIBLE);
        } else {
            tvBuyCount.setVisibility(android.view.View.VISIBLE);
            tvBuyCount.setText(info.getOrderCount() + "次购买");
        }

        if (info != null) {
            this.info = info;
        }

        tvComName.setText("所属企业：" + info.getCompany());
        tvComDesc.setText("服务截止到：" + info.getExpireDate());
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.iv_user_icon:
                choose();
                break;
            case R.id.img_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_buy_member:
                // Type 3 users see the membership row, but tapping it does nothing; everyone else
                // opens the purchase screen, flagged as not coming from a topic detail.
                if (TokenUtils.getTokenType() == 3) {
                } else {
                    MemberActivity.start(getActivity(),false);
                }

                break;
            case R.id.ll_order:
                startActivity(new Intent(getActivity(), MoreOrderActivity.class));

                break;
            case R.id.ll_feed_back:
                // This uses the IM id from the most recently loaded profile, so it waits for one.
                if (info == null) break;
                LWUtils.openImChat(info.getImId());

                break;
            case R.id.tv_log_out:
                // logOut reads the stored token while it builds its request, so the token is still
                // intact at this point; only afterwards is it blanked and this activity finished,
                // leaving the login screen.
                getPresenter().logOut();
                LoginActivity.start(getContext());
                TokenUtils.saveToken("");
                getActivity().finish();
                break;

            case R.id.ll_updata:
                Intent intent = new Intent(getActivity(), UpdataNameActivity.class);
                intent.putExtra("NICK_NAME", "" + tvUserName.getText().toString());
                // Request code 100 is matched in onActivityResult to pick up the edited name.
                startActivityForResult(intent, 100);
                break;

            case R.id.ll_company:
                if (info == null) break;
                Intent intent1 = new Intent(getActivity(), CompanyActivity.class);
                // Passes the IM id and H5 image from the last loaded profile to the company
                // screen.
                intent1.putExtra("IM_ID",info.getImId());
                intent1.putExtra("H5_IMAGE",info.getH5Img());
                startActivity(intent1);
                break;
            case R.id.ll_topic_about:
                startActivity(new Intent(getActivity(), TopicAboutListActivity.class));

                break;

        }
    }

    @Override
    public int getMaxNum() {
        // Only one image can be picked, which matches the presenter uploading just the first path.
        return 1;
    }

    @Override
    public void addImages(List<LocalMedia> list) {
        // The base class records the picks first; submit then starts the avatar upload.
        super.addImages(list);
        getPresenter().submit();

    }

    @Override
    public void submitSuccessful(DataResponse s) {
        super.submitSuccessful(s);
        // Fetches the profile again after a successful upload so the view reflects the uploaded
        // avatar.
        getPresenter().getMineInfo();
    }

    /**
     * 选择拍照或者图库
     */
    private void choose() {
        DialogUtil.showPhotoDialog(getActivity(), this::take);
    }


    /**
     * Dialog position 0 asks for the camera permission; any other position asks for the gallery.
     */
    private void take(Integer position) {
        if (position == 0) {
            requestCameraPermission();
        } else {
            requestGalleryPermission();
        }
    }

    @Override
    public String getNickName() {
        return tvUserName.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the edit started with code 100 is handled. The new name shows at once, but the
        // onResume reload that follows the result can replace it with the server's copy.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String nickName = intent.getStringExtra("NICK_NAME");
            tvUserName.setText("" + nickName);
        }

    }
}
