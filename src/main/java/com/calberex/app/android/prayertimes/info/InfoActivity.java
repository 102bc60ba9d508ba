/*
 * Info screen inside a sliding-menu activity that lists share, follow, info and help entries built
 * from the R.xml.info preference resource. onCreate applies the theme, sets up the sliding menu
 * and registers the menu layout. onResume builds the preference screen again on every resume and
 * attaches the click listeners. Social actions go to ManagerSocial. The SMS and mail bodies are
 * read from asset files by LoadFile. The legal and about entries open WebActivity with an
 * asset-relative page name and a title. The home action item opens and closes the sliding menu,
 * and the screen itself is inflated by calling PreferenceManager's inflateFromResource through
 * reflection.
 */
package com.calberex.app.android.prayertimes.info;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.Html;
import android.util.Log;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calberex.app.android.prayertimes.ManagerSlidingMenu;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.times.ManagerSocial;
import com.slidingmenu.lib.app.SlidingPreferenceActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

public class InfoActivity extends SlidingPreferenceActivity {
	
	/**
	 * Preferences that need to be turn on
	 */
	private Preference mShareFacebook;
	private Preference mShareTwitter;
	private Preference mShareGoogle;
	private Preference mShareSMS;
	private Preference mShareMail;
	private Preference mFollowFacebook;
	private Preference mFollowTwitter;
	private Preference mFollowGoogle;
	private Preference mInfoLegal;
	private Preference mInfoAbout;
	private Preference mInfoOpinion;
	private Preference mHelpFaq;
	private Preference mHelpContact;
	private Preference mHelpTutorial;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// Set the theme (with custom ActionBar)
		setTheme(R.style.Theme_Styled);
		
		// Create the layout
        super.onCreate(savedInstanceState);

        // Set the specific settings
        setSlidingActionBarEnabled(true);
    	getSlidingMenu().setBehindScrollScale(0);
    	setBehindContentView(R.layout.menu);
    	getSlidingMenu().setBehindOffsetRes(R.dimen.actionbar_home_width);
    	getSupportActionBar().setHomeButtonEnabled(true);
    	getSupportActionBar().setIcon(R.drawable.ic_action_menu);
    	
    	ManagerSlidingMenu.create(3, this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onResume() {
		super.onResume();

	    // Load the preferences from an XML resource
	    PreferenceScreen root = inflatePreferenceScreenFromResource(R.xml.info);
	    // If reflection fails, root is null. Every findPreference below expects the screen to be
	    // inflated and each key to exist in R.xml.info. A missing one returns null, and the
	    // listener call that follows then throws.
	    setPreferenceScreen(root);

	    mShareFacebook = findPreference("shareFacebook");
	    mShareFacebook.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				ManagerSocial.serviceSendFacebook(InfoActivity.this);
				// Returning true marks the click as handled. Every listener here does the same.
				return true;
			}
		});
	    mShareTwitter = findPreference("shareTwitter");
	    mShareTwitter.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				ManagerSocial.serviceSendTwitter(InfoActivity.this);
				return true;
			}
		});
	    mShareGoogle = findPreference("shareGoogle");
	    mShareGoogle.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				ManagerSocial.serviceSendGoogle(InfoActivity.this);
				return true;
			}
		});
	    
	    mShareSMS = findPreference("shareSMS");
	    // SMS sharing is wired only on devices that report telephony. Elsewhere the entry stays
	    // visible but disabled.
	    if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
	    mShareSMS.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The bare "sms:" URI opens a compose screen with no recipient. The message text
				// goes in the "sms_body" extra.
				intent.setData(Uri.parse("sms:"));  	
				// The file name is the string resource plus ".txt", and LoadFile looks it up under
				// the assets "Pages/" folder.
				intent.putExtra("sms_body",LoadFile(getText(R.string.share_sms_url).toString()+".txt"));
				startActivity(intent);
				return true;
			}
		});
	    else
	    mShareSMS.setEnabled(false);
	    
	    mShareMail = findPreference("shareMail");
	    mShareMail.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				String language = getResources().getConfiguration().locale.getISO3Language();
				String version = "";
				try {
					version = "(" +getPackageManager().getPackageInfo(getPackageName(),0).versionCode+ ")";
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/html");
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getText(R.string.share_message_title));
				// The mail body is an HTML asset, turned into styled text by Html.fromHtml to
				// match the "text/html" type.
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(LoadFile(getText(R.string.share_mail_url).toString() + ".html")));

		        // Prefer the Gmail client when it is installed
		        PackageManager pm = getPackageManager();
		        // The loop keeps the last handler whose package ends in ".gm" or whose activity
		        // name contains "gmail". If none matches, the intent stays implicit and the system
		        // resolves it as usual.
		        List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
		        ResolveInfo best = null;
		        for (final ResolveInfo info : matches)
		            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
		                    best = info;
		        if (best != null)
		            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
		        
				startActivity(emailIntent);
				return true;
			}
		});
	    
	    mFollowFacebook = findPreference("followFacebook");
	    mFollowFacebook.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				ManagerSocial.serviceFacebook(InfoActivity.this);
				return true;
			}
		});
	    mFollowTwitter = findPreference("followTwitter");
	    mFollowTwitter.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				ManagerSocial.serviceTwitter(InfoActivity.this);
				return true;
			}
		});
	    mFollowGoogle = findPreference("followGoogle");
	    mFollowGoogle.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				ManagerSocial.serviceGoogle(InfoActivity.this);
				return true;
			}
		});
	    	    
	    mInfoLegal = findPreference("infoLegal");
	    mInfoLegal.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(InfoActivity.this, WebActivity.class);
				// Only a relative page name is sent, for example the resource value plus ".html".
				// WebActivity puts the asset "Pages/" path in front because no "local" extra is
				// set, so it defaults to true.
				intent.putExtra("url", getText(R.string.info_legal_url) +".html");
				intent.putExtra("title", getText(R.string.legaltitle));
				startActivity(intent);
				return true;
			}
		});

	    mInfoAbout = findPreference("infoAbout");
	    mInfoAbout.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(InfoActivity.this, WebActivity.class);
				intent.putExtra("url", getText(R.string.info_about_url) +".html");
				intent.putExtra("title", getText(R.string.abouttitle));
				startActivity(intent);
				return true;
			}
		});
	    
	    mInfoOpinion = findPreference("infoOpinion");
	    mInfoOpinion.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				ManagerSocial.serviceStore(InfoActivity.this);
				return true;
			}
		});
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    // Returning true keeps the options menu shown after the parent class fills it.
	    return true;
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home icon opens or closes the sliding menu instead of navigating up.
                toggle();
                result = true;
                break;
        }
        // Any item other than home returns false, so it is not treated as handled here.
        return result;
    }
	
	
    /**
     * Helper method to inflate the preference screen from a resource,
     * loaded via the underlying PreferenceManager through reflection
     * 
     * @param resId
     * 
     * @return the inflated screen, or null on failure
     */
    private PreferenceScreen inflatePreferenceScreenFromResource(final int resId) {
        try {
            // inflateFromResource(Context, int, PreferenceScreen) is looked up by exact signature
            // on PreferenceManager. Passing null as the last argument asks for a new root screen
            // rather than merging into an existing one.
            Method m = PreferenceManager.class.getDeclaredMethod("inflateFromResource", 
                            Context.class, int.class, PreferenceScreen.class);
            
            return (PreferenceScreen) m.invoke(getPreferenceManager(), this, resId, null);
        } catch (Exception e) {
            // Any failure, whether lookup, access or the invoked method throwing, is logged and
            // turned into a null result.
            Log.w("", "Could not inflate preference screen from XML", e);

            return null;
        }
    }
	
	/**
	 * Reads the asset "Pages/" + path as text and joins the lines with no separator, so "a\nb"
	 * becomes "ab". On an IOException it returns whatever was read so far, which is empty if the
	 * open failed.
	 */
	private String LoadFile(String path) 
	{
		String page = new String();
	    try 
	    {
	        InputStream iS = getResources().getAssets().open("Pages/"+path);
	        try
	        {
	            if (iS != null) {

                    InputStreamReader iR = new InputStreamReader(iS);
                    BufferedReader r = new BufferedReader(iR, 8192);
                    String read;
                    while ((read = r.readLine()) != null) 
                    {
                        page = page + read;
                    }   
                    
                }
	            else 
	            {
	            	page = "";
	            }
	        }
	        finally
	        {
	            // The stream is closed even when reading fails partway.
	            iS.close();
	        }
        } 
	    catch (IOException e) 
        {
            e.printStackTrace();
        }
	    return page;
	}
	
	
}
