/*
 * Shows the unpaid coaching screen from an InstructorResultModel passed in the fragment arguments.
 * onViewCreated fills a title and two subtitles, sets up the video player and binds the
 * recommended instructors to a horizontal list. Taps lead to three places: the pay button opens
 * MemberActivity, a list item opens WebView2Activity with that instructor's detail URL, and an
 * item's appoint view books through CoachActivity.appointByCoachId. getArgParams must run before
 * any field is read, and videos are released whenever the fragment pauses.
 */
package com.zalnenex.listen.ui.coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zalnenex.listen.R;
import com.zalnenex.listen.adapter.InstructorAdapter;
import com.zalnenex.listen.model.coach.InstructorResultModel;
import com.zalnenex.listen.model.coach.RecommendInstructorInfo;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.utils.LoadImageUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.mvp.base.activity.MvpFragment;

public class CoachNoPayFragment extends MvpFragment<CoachNoPayContract.View, CoachNoPayPresenter> implements CoachNoPayContract.View {
    private InstructorAdapter adapter;
    /**
     * Set only by getArgParams from the "instructorResultModel" parcelable; stays null when the
     * fragment has no arguments bundle.
     */
    private InstructorResultModel instructorResultModel;
    
    @Override
    public void onViewCreated(View view) {
        // Must run first, because every line below reads instructorResultModel and this call is
        // what sets it.
        getArgParams();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle1 = view.findViewById(R.id.tv_sub_title1);
        TextView tvSubTitle2 = view.findViewById(R.id.tv_sub_title2);
        tvTitle.setText(instructorResultModel.getJiaoltTitle());
        tvSubTitle1.setText(instructorResultModel.getJiaoltSubTitle1());
        tvSubTitle2.setText(instructorResultModel.getJiaoltSubTitle2());
        TextView tvGotoPay = view.findViewById(R.id.tv_goto_pay);
        JzvdStd jzVideo = view.findViewById(R.id.jz_video);
        // The player is set up only for a non-empty video address; the poster image below is
        // loaded in either case.
        if (!StringUtils.isEmpty(instructorResultModel.getJiaoltVideo())) {
            jzVideo.setUp(instructorResultModel.getJiaoltVideo(), "");
        }
        // timestamp query parameter bypasses the image cache
        String url=
                "https://media-bucket.example/file/playvideo.png?s"+System.currentTimeMillis();
        // The poster is drawn into the player's own posterImageView, so it shows before playback
        // starts.
        LoadImageUtils.getLoadImageUtils().loadNetImageUrl(url,jzVideo.posterImageView);
        adapter=new InstructorAdapter(getContext());
        // Horizontal and not reversed, so the recommended instructors run left to right in list
        // order.
        LinearLayoutManager manager=new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false);
        RecyclerView rvTrains = view.findViewById(R.id.rv_trains);
        rvTrains.setLayoutManager(manager);
        rvTrains.setAdapter(adapter);
        tvGotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the membership screen, passing false as the second argument.
                MemberActivity.start(getActivity(),false);
            }
        });
        // The position indexes getRecommendInstructorVo(), the same list handed to the adapter
        // below, so row and data line up.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                RecommendInstructorInfo info=instructorResultModel.getRecommendInstructorVo().get(position);
                Intent intent=new Intent(getContext(),WebView2Activity.class);
                // The detail URL goes to the web activity under the "URL" extra key.
                intent.putExtra("URL",info.getDetailUrl());
                startActivity(intent);
            }
        });
        // Listens only on the tv_appoint child view, so tapping it books this instructor and does
        // not trigger the row's item click.
        adapter.setOnItemChildClickListener(R.id.tv_appoint, new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, ViewHolder holder, int position) {
                RecommendInstructorInfo info=instructorResultModel.getRecommendInstructorVo().get(position);
                CoachActivity.appointByCoachId(getContext(),info.getId());
            }
        });
        // The adapter gets data only when the model and its recommend list exist and the list has
        // at least one entry.
        if(instructorResultModel!=null&&instructorResultModel.getRecommendInstructorVo()!=null
                &&instructorResultModel.getRecommendInstructorVo().size()>0){
            adapter.setNewInstance(instructorResultModel.getRecommendInstructorVo());
        }
        
    }
    
    private void getArgParams(){
        // getArguments() is null when no bundle was attached, and then the model field is left
        // unchanged.
        Bundle bundle=getArguments();
        if(bundle!=null){
            instructorResultModel = bundle.getParcelable("instructorResultModel");
        }
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.trains_nopay_fragment;
    }
    
    @Override
    public CoachNoPayPresenter createPresenter() {
        return new CoachNoPayPresenter(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player, so video does not keep playing once the fragment
        // leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
