/*
 * Shows industries as selectable tags and returns the chosen one to the calling screen. The
 * presenter loads the list when it is created and hands it to setIndustrys, which refills the list
 * the tag adapter wraps and asks it to redraw. Each change of selection turns the complete button
 * on or off. complete reads the first selected position, looks up that industry and finishes with
 * result code 2, carrying the industry's title and id.
 */
package com.zalnenex.listen.ui.industry;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.Industry;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IndustryActivity extends MvpActivity<IndustryContract.View, IndustryPresenter> implements IndustryContract.View, TagFlowLayout.OnTagClickListener, TagFlowLayout.OnSelectListener {

    private TagFlowLayout tagFlowLayout;
    /**
     * Shared with the adapter below. It is only ever cleared and refilled, never replaced, so the
     * adapter keeps seeing the current data.
     */
    private List<Industry> tags = new ArrayList<>();
    private Button completeButton;

    @Override
    protected void initView() {
        super.initView();
        completeButton = getView(R.id.complete);
        tagFlowLayout = findViewById(R.id.id_flowlayout);
        tagFlowLayout.setOnTagClickListener(this);
        tagFlowLayout.setOnSelectListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        tagFlowLayout.setAdapter(adapter);
        setOnClick(this::complete, R.id.complete);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    public IndustryPresenter createPresenter() {
        return new IndustryPresenter(this);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        return false;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        // The button is enabled only while at least one tag is selected, which is what lets
        // complete take the first selected position without checking for an empty set.
        completeButton.setSelected(selectPosSet.size() > 0);
        completeButton.setEnabled(selectPosSet.size() > 0);
    }

    /**
     * Declared after tags so that the list already exists when this initializer runs and the
     * adapter wraps that same instance.
     */
    TagAdapter<Industry> adapter = new TagAdapter<Industry>(tags) {
        @Override
        public View getView(FlowLayout parent, int position, Industry industry) {
            TextView tv = (TextView) View.inflate(getContext(), R.layout.tv, null);
            tv.setText(industry.getTitle());
            return tv;
        }
    };

    @Override
    public void setIndustrys(List<Industry> industries) {
        tags.clear();
        tags.addAll(industries);
        adapter.notifyDataChanged();
    }

    public void complete() {
        Integer next = tagFlowLayout.getSelectedList().iterator().next();
        Industry industry = tags.get(next);
        Intent intent = new Intent();
        intent.putExtra("UserCellViewId", getInteger("UserCellViewId"));
        intent.putExtra("UserCellViewValue", industry.getTitle());
        intent.putExtra("industry", industry.getId());
        setResult(2, intent);
        finish();
    }
}
