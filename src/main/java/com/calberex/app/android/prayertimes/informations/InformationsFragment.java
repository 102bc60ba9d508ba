/*
 * A preference screen, built from R.xml.info, whose entries each launch something when tapped.
 * Some entries share or follow through SocialManager or rate through the store. Others send an SMS
 * or an email whose body LoadFile reads from the app's assets under Pages/, or open WebActivity
 * with a page url and a title. Each click listener returns true, marking the tap as handled. The
 * fragment registers itself as a SharedPreferences listener only between onResume and onPause, and
 * its callback does nothing.
 */
package com.calberex.app.android.prayertimes.informations;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v14.preference.PreferenceFragment;
import android.support.v7.preference.Preference;
import android.text.Html;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.managers.SocialManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class InformationsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener
{
    private Preference mInfoAbout;
    private Preference mInfoLegal;
    private Preference mInfoOpinion;

    private Preference mShareFacebook;
    private Preference mShareTwitter;
    private Preference mShareGoogle;
    private Preference mShareSMS;
    private Preference mShareMail;

    private Preference mFollowFacebook;
    private Preference mFollowTwitter;
    private Preference mFollowGoogle;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        addPreferencesFromResource(R.xml.info);

        mShareFacebook = findPreference("shareFacebook");
        mShareFacebook.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                SocialManager.serviceSendFacebook(getActivity());
                return true;
            }
        });

        mShareTwitter = findPreference("shareTwitter");
        mShareTwitter.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                SocialManager.serviceSendTwitter(getActivity());
                return true;
            }
        });

        mShareGoogle = findPreference("shareGoogle");
        mShareGoogle.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                SocialManager.serviceSendGoogle(getActivity());
                return true;
            }
        });

        mShareSMS = findPreference("shareSMS");
        // Devices without telephony get the SMS entry disabled instead of a listener, so it cannot
        // be tapped.
        if(getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
        {
            // This device has a telephone array...
            mShareSMS.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                    // An "sms:" URI with no number opens a messaging app with no recipient filled
                    // in. The sms_body extra pre-fills the message text.
                    shareIntent.setData(Uri.parse("sms:"));

                    // The asset name is the share_sms_url string plus ".txt", read from Pages/ by
                    // LoadFile. If reading fails, the body is empty.
                    shareIntent.putExtra("sms_body", LoadFile(getText(R.string.share_sms_url).toString() + ".txt"));
                    startActivity(shareIntent);

                    return true;
                }
            });
        }
        else
        {
            mShareSMS.setEnabled(false);
        }

        mShareMail = findPreference("shareMail");
        mShareMail.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The HTML page is turned into styled text with Html.fromHtml, and the intent is
                // sent as text/html.
                emailIntent.setType("text/html");
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getText(R.string.share_message_title));
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(LoadFile(getText(R.string.share_mail_url).toString() + ".html")));
                ResolveInfo best = null;
                final PackageManager pm = getActivity().getPackageManager();
                // Lists every activity that can handle the send intent. The loop has no break, so
                // if several match, the last one found is picked.
                final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
                // Prefer the Gmail app when it is installed
                for (final ResolveInfo info : matches)
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase(Locale.US).contains("gmail"))
                        best = info;
                // If nothing matches, the intent stays implicit and the system resolves which app
                // handles it.
                if (best != null)
                    emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                startActivity(emailIntent);
                return true;
            }
        });

        mFollowFacebook = findPreference("followFacebook");
        mFollowFacebook.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                SocialManager.serviceFacebook(getActivity());
                return true;
            }
        });

        mFollowTwitter = findPreference("followTwitter");
        mFollowTwitter.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                SocialManager.serviceTwitter(getActivity());
                return true;
            }
        });

        mFollowGoogle = findPreference("followGoogle");
        mFollowGoogle.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                SocialManager.serviceGoogle(getActivity());
                return true;
            }
        });

        mInfoLegal = findPreference("infoLegal");
        mInfoLegal.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                Intent i = new Intent(getActivity(), WebActivity.class);
                // Concatenating the resource text with ".html" gives a String url. The title extra
                // is passed as the CharSequence that getText returns.
                i.putExtra("url", getText(R.string.info_legal_url) + ".html");
                i.putExtra("title", getText(R.string.legaltitle));
                startActivity(i);
                return true;
            }
        });

        mInfoAbout = findPreference("infoAbout");
        mInfoAbout.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                Intent i = new Intent(getActivity(), WebActivity.class);
                i.putExtra("url", getText(R.string.info_about_url) + ".html");
                i.putExtra("title", getText(R.string.abouttitle));
                startActivity(i);
                return true;
            }
        });

        mInfoOpinion = findPreference("infoOpinion");
        mInfoOpinion.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                // The opinion entry goes to the store page through SocialManager, not to a web
                // page.
                SocialManager.serviceStore(getActivity());
                return true;
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registered here and removed in onPause, so preference changes reach
        // onSharedPreferenceChanged only while the fragment is resumed.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Changes are received but ignored. None of the entries here are saved settings, only actions.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {

    }

    /**
     * Reads a text asset from Pages/ line by line. readLine drops line terminators, so a file
     * holding "a", a newline and "b" comes back as "ab". Whitespace between lines is lost unless
     * the file's own markup supplies it.
     */
    private String LoadFile(String fileName)
    {
        // Starting from an empty string means a failed open returns "". A failure partway through
        // returns the lines read so far.
        String str = new String();
        try
        {
            InputStream is = getResources().getAssets().open("Pages/" + fileName);
            try
            {
                if(is != null)
                {
                    // InputStreamReader uses the platform default charset. The 8192 is the
                    // character buffer size of the BufferedReader.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is), 8192);
                    String line = null;
                    while((line = reader.readLine()) != null)
                    {
                        str += line;
                    }
                }
            }
            finally
            {
                // Closing the stream in finally releases the asset even when a read throws. The
                // IOException is then caught below and only its stack trace is printed.
                is.close();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return str;
    }
}
