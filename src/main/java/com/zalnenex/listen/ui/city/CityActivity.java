/*
 * Picks a region one level at a time. The presenter loads the children of the pid extra. An item
 * with children opens another CityActivity for its id, and a leaf returns result code 3 with
 * UserCellViewId, its title and its numeric id. Each parent level copies the child's result into
 * its own and finishes with code 3, so the whole chain closes and the first caller gets the leaf
 * from any depth.
 */
package com.zalnenex.listen.ui.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.adapter.CityAdapter;
import com.zalnenex.listen.model.City;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.mvp.base.activity.MvpActivity;

import java.util.List;

public class CityActivity extends MvpActivity<CityContract.View, CityPresenter> implements CityContract.View, BaseAdapter.OnItemClickListener {
    private CityAdapter cityAdapter;
    private RecyclerView recyclerView;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public void initData() {
        super.initData();
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            // A child closed without result data leaves this level open, so the user can choose
            // again.
            if (intent == null) return;
            Bundle bundle = intent.getExtras();
            Intent data = new Intent();
            // The three values are copied one by one; an absent UserCellViewId or city reads as 0
            // from the bundle.
            data.putExtra("UserCellViewId", Integer.valueOf(bundle.getInt("UserCellViewId")));
            data.putExtra("UserCellViewValue", bundle.getString("UserCellViewValue"));
            data.putExtra("city", bundle.getInt("city"));
            setResult(3, data);
            finish();
        });
        cityAdapter = new CityAdapter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public CityPresenter createPresenter() {
        return new CityPresenter(this);
    }

    @Override
    public String getPid() {
        // An absent pid yields an empty string, which the presenter sends as is.
        return getString("pid","");
    }

    @Override
    public void setCity(List<City> citys) {
        cityAdapter.addData(citys);
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        City city = cityAdapter.getItem(position);
        String id = city.getId();
        // An item with childCount 5 opens a new level listing its children; one with 0 ends the
        // pick here.
        if (city.getChildCount() > 0) {
            Intent intent = new Intent(this, CityActivity.class);
            intent.putExtra("pid", id);
            // UserCellViewId travels down every level so that the leaf can return it with its
            // choice.
            intent.putExtra("UserCellViewId", getInteger("UserCellViewId"));
            intentActivityResultLauncher.launch(intent);
        } else {
            Intent data = new Intent();
            data.putExtra("UserCellViewId", getInteger("UserCellViewId"));
            data.putExtra("UserCellViewValue", city.getTitle());
            // The id string must parse as an int here; a non-numeric id throws
            // NumberFormatException.
            data.putExtra("city", Integer.parseInt(id));
            setResult(3, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (intentActivityResultLauncher != null) {
            // Releases the result callback registered in initData.
            intentActivityResultLauncher.unregister();
        }
        super.onDestroy();
    }
}
