package com.welvevan.hoctienghan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class GrammerDetailController extends BaseController{
	private TextView titleView;
	private WebView contentView;

	private String contentType;

	@Override
	protected void initViews() {
		setContentView(R.layout.main_grammer_detail);

		titleView = (TextView) this.findViewById(R.id.txtTitle);
		contentView = (WebView) this.findViewById(R.id.txt_content);

		// The extras are required: a missing bundle or type extra throws here or at the first
		// equals call.
		Bundle bundle = this.getIntent().getExtras();
		long contentId = bundle.getLong("id");
		String title = bundle.getString("name");
		contentType = bundle.getString("type");
		String url = "";
		if(this.contentType.equals("0")){
			url = "file:///android_asset/BaiHoc/NhapMon/"+String.valueOf(contentId)+".htm";

		} else if(this.contentType.equals("1")){
			// The offset changes at the cut-off, so id 30 opens SoCap/18.htm and id 20 opens
			// SoCap/7.htm.
			url = contentId > 27 ? "file:///android_asset/BaiHoc/SoCap/"+String.valueOf(contentId-12)+".htm" : "file:///android_asset/BaiHoc/SoCap/"+String.valueOf(contentId-13)+".htm";

		}
		else if(this.contentType.equals("2")){
			// Id 60 opens TrungCap/11.htm and id 55 opens TrungCap/5.htm.
			url = contentId > 56 ? "file:///android_asset/BaiHoc/TrungCap/"+String.valueOf(contentId-49)+".htm" : "file:///android_asset/BaiHoc/TrungCap/"+String.valueOf(contentId-50)+".htm";

		}else if(this.contentType.equals("3")){
			url = "file:///android_asset/BaiHoc/CaoCap/bai"+String.valueOf(contentId-61)+".htm";

		}
		else if(this.contentType.equals("4")){
			url = "file:///android_asset/ThanhNgu/bai"+String.valueOf(contentId)+".htm";

		} 
		else if(this.contentType.equals("5")){
			url = "file:///android_asset/LuyenDoc/bai"+String.valueOf(contentId+10)+".htm";

		} else if(this.contentType.equals("6")){
			// Ids up to 17 open CoBan/bai<id>. Ids of 18 and above open NangCao/bai<id-18>, so 18
			// opens bai0.
			url = contentId > 17 ? "file:///android_asset/NguPhap/NangCao/bai"+String.valueOf(contentId-18)+".htm" :(contentId < 18 ?"file:///android_asset/NguPhap/CoBan/bai"+String.valueOf(contentId)+".htm" : "file:///android_asset/NguPhap/NangCao/bai"+String.valueOf(contentId)+".htm");

		} 

		this.titleView.setText(title);
		contentView.loadUrl(url);
		contentView.setBackgroundColor(Color.TRANSPARENT);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so the class still loads below API 11. Any failure is ignored
				// and the default layer is kept.
				View.class.getMethod("setLayerType", Integer.TYPE, Paint.class)
				.invoke(contentView, View.LAYER_TYPE_SOFTWARE, new Paint());
			} catch (Exception e) {
			}  
		}
		WebSettings webSettings = contentView.getSettings();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// The diagonal in inches comes from pixels over dots per inch. At 720x1280 and 320 dpi the
		// sides are 2.25 and 4 inches, so sqrt(5.06+16) is about 4.6 and the text stays NORMAL.
		double x = Math.pow(metrics.widthPixels/metrics.xdpi, 2);
		double y = Math.pow(metrics.heightPixels/metrics.ydpi, 2);
		double screenInches = Math.sqrt(x+y);

		if(screenInches < 6){
			webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		}else{
			webSettings.setTextSize(WebSettings.TextSize.LARGER);
		}

	}


	@Override
	protected Context getHostContext() {
		return this;
	}

}
