/*
 * Bottom sheet that shows a title prefixed with # and a scrollable body, both passed in at
 * construction and set in onCreate.
 */
package com.zalnenex.listen.view.popu;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.utils.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomPopuWindown extends BottomPopupView {

    private String title;
    private String content;

    public BottomPopuWindown(Context context, String title ,String content) {
        super(context);
        this.title = title;
        this.content = content;
    }







    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvDomainName = findViewById(R.id.tv_domain_name);
        // Both values go through safeString before display, so a title "news" shows as #news.
        tvDomainName.setText("#"+ StringUtils.safeString(title));
        TextView tvContent = findViewById(R.id.tv_content);
        //设置tv_content可滚动
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The movement method set above lets long content scroll inside the text view.
        tvContent.setText(StringUtils.safeString(content));

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_nomal_bottom;
    }

}
