/*
 * Bottom sheet that shows a fixed link and copies it to the clipboard when the copy text is
 * tapped. The base popup inflates the layout returned by getImplLayoutId, then onCreate binds the
 * views. The copy handler writes the clipboard and closes the sheet.
 */
package com.zalnenex.listen.view.popu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomCopyLinkPopuWindown extends BottomPopupView implements View.OnClickListener {


    TextView tvCopy;
    TextView tvLink;

    public BottomCopyLinkPopuWindown(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCopy=findViewById(R.id.tv_copy);
        tvLink=findViewById(R.id.tv_link);
        tvLink.setText("https://web.app.example/");
        tvCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                // Stored as a raw URI clip with a generic label. The shown text and the copied
                // link are separate literals, so both must change together.
                ClipData clip = ClipData.newRawUri("Label",Uri.parse("https://web.app.example/"));
                clipboard.setPrimaryClip(clip);
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_copy_link_bottom;
    }
}
