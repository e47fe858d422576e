/*
 * Binds each City to one row of the item_city layout and writes its title into the city_name view;
 * CommonAdapter supplies the holder and calls convert once per row.
 */
package com.zalnenex.listen.adapter;

import android.content.Context;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.City;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;

/**
 * 城市适配器
 */

public class CityAdapter extends CommonAdapter<City> {

    public CityAdapter( Context mContext) {
        super(mContext, R.layout.item_city);
    }

    @Override
    public void convert( ViewHolder holder, City item, int position) {
        holder.setText(R.id.city_name,item.getTitle());
    }
}
