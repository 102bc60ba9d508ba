/*
 * Help preference list loaded from R.xml.help, with click handlers on three entries. The FAQ entry
 * opens WebActivity with a page URL and a title. The contact entry hands over to SocialManager to
 * send mail. The tutorial entry consumes the click and does nothing else. The fragment listens for
 * shared preference changes only between onResume and onPause, and its handler ignores them.
 */
package com.calberex.app.android.prayertimes.helps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v14.preference.PreferenceFragment;
import android.support.v7.preference.Preference;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.informations.WebActivity;
import com.calberex.app.android.prayertimes.managers.SocialManager;

public class HelpsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private Preference mHelpFaq;
    private Preference mHelpTutorial;
    private Preference mHelpContact;

    public HelpsFragment() {
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.help);

        // Each key looked up here must exist in R.xml.help, because the result is used without a
        // null check.
        mHelpTutorial = findPreference("helpTutorial");
        mHelpTutorial.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // Returning true marks the click as handled, so no default preference action
                // follows.
                return true;
            }
        });

        mHelpFaq = findPreference("helpFaq");
        mHelpFaq.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                Intent intent = new Intent(
                        HelpsFragment.this.getActivity(),
                        WebActivity.class);
                // The URL is the help_faq_url string with ".html" appended; for example, a string
                // "faq" gives "faq.html".
                intent.putExtra("url",
                        HelpsFragment.this.getText(R.string.help_faq_url)
                                + ".html");
                intent.putExtra("title",
                        HelpsFragment.this.getText(R.string.faq)
                );
                HelpsFragment.this.startActivity(intent);

                return true;
            }
        });

        mHelpContact = findPreference("helpContact");
        mHelpContact.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                SocialManager.serviceSendMail(HelpsFragment.this.getActivity());

                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the listener attached only
        // while the fragment is in the foreground.
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {

    }

}
