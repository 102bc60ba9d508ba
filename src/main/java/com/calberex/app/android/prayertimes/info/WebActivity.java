/*
 * Shows a single web page in a WebView under a back-style action bar. onResume reads the "url" and
 * "title" extras from the launching intent and sets the title. With the "local" extra unset or
 * true, the url is treated as a file name under the assets "Pages/" folder; otherwise it is loaded
 * as given. Links load inside the same view, and choosing any action item closes the activity.
 */
package com.calberex.app.android.prayertimes.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.calberex.app.android.prayertimes.R;

public class WebActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Set the theme (with custom ActionBar)
		setTheme(R.style.Theme_Styled);
		
		// Create the layout
		super.onCreate(savedInstanceState);
		
		// The content view
		setContentView(R.layout.activity_web);
		
		// Set the specific settings
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Drawable markerdrawable = getResources().getDrawable(R.drawable.back_button);
		getSupportActionBar().setIcon(markerdrawable);	    
	}

	@Override
    public void onResume() {
        super.onResume();
        
        // Get the intent
        Bundle extras = getIntent().getExtras();
        // The activity must be started with extras, or getExtras returns null here and the read
        // throws.
        String extraUrl = extras.getString("url");
        String extraTitle = extras.getString("title");
        
        setTitle(extraTitle);
        
		final WebView webview = (WebView) findViewById(R.id.webview);
		 webview.setWebViewClient(new NoneWebViewClient());
	    
	    Boolean pageLoad = extras.getBoolean("local", true);
	    if (pageLoad) {
	    	webview.loadUrl("file:///android_asset/Pages/" + extraUrl);
	    }
	    else {
	    	webview.loadUrl(extraUrl);
	    }
	    final WebSettings settings = webview.getSettings();
	    // Zoom is switched off both as a gesture and through the on-screen controls.
	    settings.setBuiltInZoomControls(false);
	    settings.setSupportZoom(false);
	    settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, including the home/back icon, simply finishes the activity.
		finish();
        return true;
    }
	
	private class NoneWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading in the same view and returning true keeps link clicks inside the app rather
            // than handing them to another browser.
            view.loadUrl(url); // Force links to open into the WebView
            return true;
        }
    }

}
