/*
 * Shows the identities fetched by IdentityPresenter as tags in a TagFlowLayout and returns the
 * chosen one to the calling screen. setTags replaces the contents of the shared tags list and
 * refreshes the adapter. onSelected enables the complete button only while some tag is selected.
 * complete packs the first selected identity into the result intent and finishes the activity.
 */
package com.zalnenex.listen.ui.identity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.Identity;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 选择身份
 */
public class IdentityActivity extends MvpActivity<IdentityContract.View, IdentityPresenter> implements IdentityContract.View, TagFlowLayout.OnTagClickListener, TagFlowLayout.OnSelectListener {

    private TagFlowLayout tagFlowLayout;
    private Button completeButton;
    /**
     * The adapter was given this same list object, so the list is edited in place and the adapter
     * is then notified.
     */
    private final List<Identity> tags = new ArrayList<>();
TagAdapter<Identity> adapter = new TagAdapter<Identity>(tags) {
    @Override
    public View getView(FlowLayout parent, int position, Identity identity) {
        // Each tag is a new view inflated from R.layout.tv that shows the identity's title.
        TextView tv = (TextView) View.inflate(getContext(), R.layout.tv, null);
        tv.setText(identity.getTitle());
        return tv;
    }
};

    @Override protected void initView() {
        super.initView();
        completeButton = getView(R.id.complete);
        tagFlowLayout = findViewById(R.id.id_flowlayout);
        tagFlowLayout.setOnTagClickListener(this);
        tagFlowLayout.setOnSelectListener(this);
    }

    @Override public void initListener() {
        super.initListener();
        tagFlowLayout.setAdapter(adapter);
        setOnClick(this::complete, R.id.complete);
    }

    @Override public IdentityPresenter createPresenter() {
        return new IdentityPresenter(this);
    }

    /**
     * A tag click gets no extra handling here; selection changes arrive through onSelected.
     */
    @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
        return false;
    }

    /**
     * One condition drives both the selected look and the enabled state, so with an empty set the
     * button cannot be pressed.
     */
    @Override public void onSelected(Set<Integer> selectPosSet) {
        completeButton.setSelected(selectPosSet.size() > 0);
        completeButton.setEnabled(selectPosSet.size() > 0);
    }

    @Override public void setTags(List<Identity> identities) {
        tags.clear();
        tags.addAll(identities);
        adapter.notifyDataChanged();
    }

    /**
     * Uses only the first position the selection iterator yields; onSelected keeps the button
     * enabled only while the set is non-empty. The result, with code 1, carries the incoming
     * UserCellViewId value back unchanged, the identity's title, and its id under the "dentity"
     * key.
     */
    public void complete(View v) {
        Iterator<Integer> iterator = tagFlowLayout.getSelectedList().iterator();
        Integer next = iterator.next();
        Identity identity = tags.get(next);
        Intent intent = new Intent();
        intent.putExtra("UserCellViewId", getInteger("UserCellViewId"));
        intent.putExtra("UserCellViewValue", identity.getTitle());
        intent.putExtra("dentity", identity.getId());
        setResult(1, intent);
        finish();
    }
    @Override public int getLayoutId() {
        return R.layout.activity_identity;
    }
}
