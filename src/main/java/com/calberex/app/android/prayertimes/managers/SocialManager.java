/*
 * Opens outside apps and web pages from an Activity: a support mail, profile pages, share actions
 * and a store page. Each static call builds an Intent from string resources and starts it at once.
 * The mail and share methods ask the PackageManager which activities accept ACTION_SEND and, when
 * one belongs to the wanted service, pin the Intent to that component. The share methods fall back
 * to a browser URL when no handler matches, and no state is kept between calls.
 */
package com.calberex.app.android.prayertimes.managers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.calberex.app.android.prayertimes.R;

import java.util.List;

public class SocialManager
{
  public static void serviceSendMail(Activity activity)
  {
    SocialManager.serviceSendMail(activity, "");
  }

  /**
   * Builds a support mail whose subject carries the app name, an optional bracketed tag, the OS
   * release, the three-letter UI language and the version code. option must not be null, since its
   * length is read.
   */
  public static void serviceSendMail(Activity activity, String option)
  {
    // Three-letter ISO 639-2 code, e.g. "eng" for an English locale.
    String language = activity.getResources().getConfiguration().locale.getISO3Language();

    // Stays 0 if the package lookup fails, so the subject then ends in [0].
    int versionCode = 0;
    try
    {
      versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }

    final Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/html");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { activity.getText(R.string.help_contact_url).toString() });

    // With option "bug" the subject reads <app name>[bug] [Android] [<release>] [<lang>] [<code>];
    // an empty option gives the same text without the tag.
    if (option.length() > 0)
    {
      intent.putExtra(Intent.EXTRA_SUBJECT, activity.getText(R.string.app_name) + "[" + option + "] [Android] [" + Build.VERSION.RELEASE + "] [" + language + "] [" + versionCode + "]");
    }
    else
    {
      intent.putExtra(Intent.EXTRA_SUBJECT, activity.getText(R.string.app_name) + " [Android] [" + Build.VERSION.RELEASE + "] [" + language + "] [" + versionCode + "]");
    }

    PackageManager pm = activity.getPackageManager();
    List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
    ResolveInfo best = null;

    // Keeps the last handler whose package ends in .gm or whose class name contains gmail, and
    // opens the mail straight in it; with no match the Intent stays unpinned and the system
    // resolves it.
    for (final ResolveInfo info : matches)
    {
      if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
      {
        best = info;
      }
    }

    if (best != null)
    {
      intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
    }

    activity.startActivity(intent);
  }

  /**
   * Opens the profile in the installed Facebook app through its own URI scheme and the id
   * resource, or the page URL resource in a browser otherwise.
   */
  public static void serviceFacebook(Activity activity)
  {
    Intent intent;
    try
    {
      // The result is unused: getPackageInfo throws NameNotFoundException when the app is absent,
      // and the catch turns that into the web fallback.
      activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + activity.getText(R.string.follow_facebook_id).toString()));
    }
    catch (Exception e)
    {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getText(R.string.follow_facebook_url).toString()));
    }

    activity.startActivity(intent);
  }

  /**
   * Same probe-then-fallback pattern as serviceFacebook, using the Twitter app's scheme with the
   * screen-name resource.
   */
  public static void serviceTwitter(Activity activity)
  {
    Intent intent;
    try
    {
      activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + activity.getText(R.string.follow_twitter_id).toString()));
    }
    catch (Exception e)
    {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getText(R.string.follow_twitter_url).toString()));
    }

    activity.startActivity(intent);
  }

  public static void serviceGoogle(Activity activity)
  {
    Intent intent;
    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getText(R.string.follow_google_url).toString()));

    activity.startActivity(intent);
  }

  /**
   * Shares the page URL through a Facebook ACTION_SEND handler if one is found, otherwise through
   * the mobile web feed dialog.
   */
  public static void serviceSendFacebook(Activity activity)
  {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");

    PackageManager pm = activity.getPackageManager();
    List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
    ResolveInfo best = null;

    boolean isDetect = false;
    // Once any handler matches, best stays non-null, so the class name is set again on each later
    // pass and the last match wins; isDetect is true from the first match on.
    for (final ResolveInfo info : matches)
    {
      Log.d("InfoActivity", "packageName = " + info.activityInfo.packageName);
      Log.d("InfoActivity", "name = " + info.activityInfo.name);
      Log.d("InfoActivity", "contents = " + info.activityInfo.describeContents());
      if (info.activityInfo.packageName.startsWith("com.facebook") || info.activityInfo.name.toLowerCase().contains("facebook"))
      {
        best = info;
      }

      if (best != null)
      {
        intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        isDetect = true;
      }
    }

    String url = activity.getText(R.string.share_facebook_url).toString();
    String description = activity.getText(R.string.share_message_description).toString();
    if (isDetect)
    {
      // The app receives only the bare URL; picture, caption and description go only to the web
      // dialog.
      intent.putExtra(Intent.EXTRA_TEXT, url);
      activity.startActivity(intent);
    }
    else
    {
      String appid = activity.getText(R.string.share_message_facebook_id).toString();
      String picture = activity.getText(R.string.share_message_image).toString();
      String caption = activity.getText(R.string.share_message_title).toString();
      String redirect_url = "http://www.facebook.com";
      try
      {
        // Each value is URL-encoded as UTF-8 so that spaces or & in the resources cannot break the
        // query string.
        String ret = "http://m.facebook.com/dialog/feed?app_id=" + java.net.URLEncoder.encode(appid, "UTF-8") + "&link=" + java.net.URLEncoder.encode(url, "UTF-8")
            + "&picture=" + java.net.URLEncoder.encode(picture, "UTF-8")
            + "&caption=" + java.net.URLEncoder.encode(caption, "UTF-8")
            + "&description=" + java.net.URLEncoder.encode(description, "UTF-8")
            + "&redirect_uri=" + java.net.URLEncoder.encode(redirect_url, "UTF-8");
        Log.d("InfoActivity", ret);

        Uri uriUrl = Uri.parse(ret);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
        activity.startActivity(webIntent);
      }
      catch (java.io.UnsupportedEncodingException e)
      {
        // UTF-8 is a charset every Java platform must support, so this path is not expected; if it
        // ran, nothing would be started.
        e.printStackTrace();
      }
    }
  }

  /**
   * Shares a description plus both store links through a Twitter ACTION_SEND handler, or through
   * the web share page with the same text.
   */
  public static void serviceSendTwitter(Activity activity)
  {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");

    PackageManager pm = activity.getPackageManager();
    List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
    ResolveInfo best = null;

    boolean isDetect = false;
    for (final ResolveInfo info : matches)
    {
      Log.d("InfoActivity", "packageName = " + info.activityInfo.packageName);
      Log.d("InfoActivity", "name = " + info.activityInfo.name);
      Log.d("InfoActivity", "contents = " + info.activityInfo.describeContents());
      if (info.activityInfo.packageName.startsWith("com.twitter") || info.activityInfo.name.toLowerCase().contains("twitter"))
      {
        best = info;
      }

      if (best != null)
      {
        intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        isDetect = true;
      }
    }

    String iphone = activity.getText(R.string.share_message_link_appstore).toString();
    String android = activity.getText(R.string.share_message_link_googleplay).toString();
    String description = activity.getText(R.string.share_message_description).toString();
    String description_intent = description;
    // A 100-character description becomes its first 70 characters, then "... iPhone:<link>
    // Android:<link>"; a 50-character one keeps all 50 and gets " iPhone:<link> Android:<link>"
    // appended.
    if (description_intent.length() > 70)
    {
      description_intent = description_intent.substring(0, 70) + "... iPhone:" + iphone + " Android:" + android;
    }
    else
    {
      description_intent += " iPhone:" + iphone + " Android:" + android;
    }

    if (isDetect)
    {
      intent.putExtra(Intent.EXTRA_TEXT, description_intent);
      activity.startActivity(intent);
    }
    else
    {
      try
      {
        String ret = "http://twitter.com/share?text=" + java.net.URLEncoder.encode(description_intent, "UTF-8");
        Log.d("InfoActivity", ret);

        Uri uriUrl = Uri.parse(ret);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
        activity.startActivity(webIntent);
      }
      catch (java.io.UnsupportedEncodingException e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Shares the title and page URL through a Google+ ACTION_SEND handler, or through the web share
   * page when none is found.
   */
  public static void serviceSendGoogle(Activity activity)
  {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");

    PackageManager pm = activity.getPackageManager();
    List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
    ResolveInfo best = null;

    boolean isDetect = false;
    for (final ResolveInfo info : matches)
    {
      Log.d("InfoActivity", "packageName = " + info.activityInfo.packageName);
      Log.d("InfoActivity", "name = " + info.activityInfo.name);
      Log.d("InfoActivity", "contents = " + info.activityInfo.describeContents());
      // Any handler with plus anywhere in its lowercased class name also matches; as in the other
      // share methods, the last match wins.
      if (info.activityInfo.packageName.startsWith("com.google.android.apps.plus") || info.activityInfo.name.toLowerCase().contains("plus"))
      {
        best = info;
      }

      if (best != null)
      {
        intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        isDetect = true;
      }
    }

    String title = activity.getText(R.string.share_message_title).toString();
    String google_url = activity.getText(R.string.share_google_url).toString();
    // The app gets title and URL joined by one space, while the web fallback sends them as
    // separate encoded parameters.
    String google_message = title + " " + google_url;
    if (isDetect)
    {
      intent.putExtra(Intent.EXTRA_TEXT, google_message);
      activity.startActivity(intent);
    }
    else
    {
      try
      {
        String ret = "https://plus.google.com/share?url=" + java.net.URLEncoder.encode(google_url, "UTF-8") + "&h1=" + java.net.URLEncoder.encode(title, "UTF-8");
        Log.d("InfoActivity", ret);

        Uri uriUrl = Uri.parse(ret);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
        activity.startActivity(webIntent);
      }
      catch (java.io.UnsupportedEncodingException e)
      {
        e.printStackTrace();
      }
    }
  }

  public static void serviceStore(Activity activity)
  {
    String url = activity.getText(R.string.info_store_url).toString();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    activity.startActivity(intent);
  }
}
