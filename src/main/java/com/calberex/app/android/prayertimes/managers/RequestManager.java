/*
 * Builds and sends the app's HTTP GET requests. Adjustment queries go to a server picked by a load
 * balancer, and geocoding and timezone lookups go to Google Maps endpoints. Adjustment requests
 * get their host from getUrl, which synchronously refreshes the cached load-balancer answer when
 * it is missing or older than five minutes. They are then signed through HMACClient and given a
 * TLS factory that trusts the ssl.crt asset certificate. Every public method creates a fresh
 * AsyncHttpClient and reports only through the caller's handler. mLoadBalancer and mTimestamp are
 * shared state written by the load-balancer callback and read by getUrl.
 */
package com.calberex.app.android.prayertimes.managers;

import android.net.Uri.Builder;
import android.text.format.DateUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.loopj.android.http.MySSLSocketFactory;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.SyncHttpClient;
import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.lib.android.prayetimes.models.AdjustmentResponse;
import com.calberex.lib.android.prayetimes.models.GeocodeResponse;
import com.calberex.lib.android.prayetimes.models.LoadBalancerResponse;
import com.calberex.lib.android.prayetimes.models.TimezoneResponse;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class RequestManager {
  private static final String LOADBALANCER_URL = "lb.api.vendor.example";
  /**
   * Default query values. Their toString forms are "20.0", "0" and "10".
   */
  private final static Double DEFAULT_DISTANCE = 20d;
  private final static Integer DEFAULT_PAGE = 0;
  private final static Integer DEFAULT_PAGE_SIZE = 10;

  /**
   * volatile so the double-checked locking in getInstance publishes a fully built instance.
   */
  private static volatile RequestManager INSTANCE = null;
  private LoadBalancerResponse mLoadBalancer = null;
  /**
   * Milliseconds when mLoadBalancer was last fetched. 0 means never, and neither field is locked.
   */
  private long mTimestamp = 0L;

  private RequestManager() {
  }

  public static RequestManager getInstance() {
    if (INSTANCE == null) {
      synchronized (RequestManager.class) {
        if (INSTANCE == null) {
          INSTANCE = new RequestManager();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Builds a keystore holding only the certificate from ssl.crt, so the returned factory trusts
   * that CA alone. On any error it logs and returns null, which callers still pass to
   * setSSLSocketFactory.
   */
  private MySSLSocketFactory getCertificat() {
    MySSLSocketFactory ret = null;
    try {
      CertificateFactory cf = CertificateFactory.getInstance("X.509");
      InputStream caInput = PrayertimesApplication.getContext().getResources().getAssets().open("ssl.crt");
      Certificate ca;
      try {
        ca = cf.generateCertificate(caInput);
        System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
      } finally {
        caInput.close();
      }

      String keyStoreType = KeyStore.getDefaultType();
      KeyStore keyStore = KeyStore.getInstance(keyStoreType);
      // Loading with null creates an empty keystore. setCertificateEntry throws KeyStoreException
      // on an unloaded one.
      keyStore.load(null, null);
      keyStore.setCertificateEntry("ca", ca);

      ret = new MySSLSocketFactory(keyStore);
      ret.setHostnameVerifier(MySSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    } catch (IOException e) {
      e.printStackTrace();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (CertificateException e) {
      e.printStackTrace();
    } catch (KeyManagementException e) {
      e.printStackTrace();
    } catch (UnrecoverableKeyException e) {
      e.printStackTrace();
    } catch (KeyStoreException e) {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * Fetches the load balancer root on a one-shot executor thread and blocks the caller until the
   * request finishes or 5 seconds pass. SyncHttpClient runs the request inside get, so the
   * callbacks fire on that worker thread.
   */
  private void getLoadBalancer() {
    final SyncHttpClient client = new SyncHttpClient();

    Builder builder = new Builder();
    builder.scheme("https").authority(RequestManager.LOADBALANCER_URL);

    final String url = builder.build().toString();
    final FutureTask<RequestHandle> future = new FutureTask<RequestHandle>(new Callable<RequestHandle>() {
      @Override
      public RequestHandle call() {
        return client.get(url, new BaseJsonHttpResponseHandler<LoadBalancerResponse>() {
          @Override
          public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, LoadBalancerResponse response) {
            mLoadBalancer = response;
            mTimestamp = new Date().getTime();
          }

          // Leaves the cache as it was, so getUrl retries on its next call.
          @Override
          public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, LoadBalancerResponse response) {
          }

          @Override
          protected LoadBalancerResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            // Takes the first JSON value of the body as a LoadBalancerResponse, for failure bodies
            // as well.
            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), LoadBalancerResponse.class).next();
          }
        });
      }
    });

    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(future);
    // The thread ends once the request has run.
    executor.shutdown();

    try {
      // A timeout or any other exception is printed and swallowed. The worker thread may still
      // finish later and set mLoadBalancer.
      future.get(5, TimeUnit.SECONDS);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private String getUrl() {
    // Refreshes when nothing is cached or the cache is more than 300,000 ms old. For example, with
    // mTimestamp 1,000,000 the refresh happens once now passes 1,300,000. Because this runs on the
    // caller's thread, each getAdjustments call can block for up to 5 seconds.
    if (mLoadBalancer == null || ((mTimestamp + DateUtils.MINUTE_IN_MILLIS * 5) < new Date().getTime())) {
      getLoadBalancer();
    }

    // Host is the first server's subdomain joined to the domain, e.g. "s1" and "x.example" give
    // "s1.x.example". With no servers it is "", which leaves the URL without an authority.
    return (mLoadBalancer != null &&
        mLoadBalancer.getServers() != null &&
        mLoadBalancer.getServers().size() > 0) ? mLoadBalancer.getServers().get(0).getSubdomain() + "." + mLoadBalancer.getDomain() : "";
  }

  /**
   * Coordinates mode adds lat, lon, distance 20.0, page 0 and itemPerPage 10. For example, lat
   * 21.4 becomes "lat=21.4".
   */
  public void getAdjustments(double lat, double lng, BaseJsonHttpResponseHandler<AdjustmentResponse> handler) {
    AsyncHttpClient client = new AsyncHttpClient();

    Builder builder = new Builder();
    builder.scheme("https").authority(getUrl()).appendPath("adjustments").appendQueryParameter("mode", "coordinates").appendQueryParameter("lat", Double.toString(lat))
        .appendQueryParameter("lon", Double.toString(lng)).appendQueryParameter("distance", DEFAULT_DISTANCE.toString()).appendQueryParameter("page", DEFAULT_PAGE.toString())
        .appendQueryParameter("itemPerPage", DEFAULT_PAGE_SIZE.toString());

    String url = builder.build().toString();
    Log.d("RequestManager", "getAdjustments url = " + url);
    // Only "adjustments" is signed, so the query parameters do not enter the HMAC. Headers are
    // added before get so they go out with this request.
    HMACClient.getInstance().makeHTTPGetHeader(client, "adjustments");
    client.setSSLSocketFactory(getCertificat());
    client.get(url, handler);
  }

  public void getAdjustments(String country, BaseJsonHttpResponseHandler<AdjustmentResponse> handler) {
    AsyncHttpClient client = new AsyncHttpClient();

    Builder builder = new Builder();

    String countryFinal = country;
    // A null value or one shorter than 2 characters becomes "00". Longer values pass through as
    // given, lowercased with Locale.US so "FR" always becomes "fr" regardless of the device
    // locale.
    if (countryFinal == null || (countryFinal != null && countryFinal.length() < 2))
      countryFinal = "00";
    builder.scheme("https").authority(getUrl()).appendPath("adjustments").appendQueryParameter("mode", "country").appendQueryParameter("country", countryFinal.toLowerCase(Locale.US))
        .appendQueryParameter("page", DEFAULT_PAGE.toString()).appendQueryParameter("itemPerPage", DEFAULT_PAGE_SIZE.toString());

    String url = builder.build().toString();
    Log.d("RequestManager", "getAdjustments url = " + url);
    HMACClient.getInstance().makeHTTPGetHeader(client, "adjustments");
    client.setSSLSocketFactory(getCertificat());
    client.get(url, handler);
  }

  /**
   * World mode sends only the paging parameters.
   */
  public void getAdjustments(BaseJsonHttpResponseHandler<AdjustmentResponse> handler) {
    AsyncHttpClient client = new AsyncHttpClient();

    Builder builder = new Builder();
    builder.scheme("https").authority(getUrl()).appendPath("adjustments").appendQueryParameter("mode", "world").appendQueryParameter("page", DEFAULT_PAGE.toString())
        .appendQueryParameter("itemPerPage", DEFAULT_PAGE_SIZE.toString());

    String url = builder.build().toString();
    Log.d("RequestManager", "getAdjustments url = " + url);
    HMACClient.getInstance().makeHTTPGetHeader(client, "adjustments");
    client.setSSLSocketFactory(getCertificat());
    client.get(url, handler);
  }

  /**
   * Reverse geocode: latlng is built by string concatenation of the doubles, e.g. "21.4,39.8".
   * These calls send no HMAC headers and use the client's default SSL setup.
   */
  public void getCountryAndCity(double lat, double lng, final BaseJsonHttpResponseHandler<GeocodeResponse> handler) {
    AsyncHttpClient client = new AsyncHttpClient();

    Builder builder = new Builder();
    builder.scheme("https").authority("maps.google.com").appendPath("maps").appendPath("api").appendPath("geocode").appendPath("json").appendQueryParameter("sensor", "false")
        .appendQueryParameter("language", AppManager.getInstance().getLanguage()).appendQueryParameter("latlng", lat + "," + lng);

    String url = builder.build().toString();
    Log.d("RequestManager", "getCountryAndCity url = " + url);
    client.get(url, handler);
  }

  /**
   * Forward geocode. Uri.Builder percent-encodes the city in the address parameter.
   */
  public void getCountryAndCity(String city, final BaseJsonHttpResponseHandler<GeocodeResponse> handler) {
    AsyncHttpClient client = new AsyncHttpClient();

    Builder builder = new Builder();
    builder.scheme("https").authority("maps.google.com").appendPath("maps").appendPath("api").appendPath("geocode").appendPath("json").appendQueryParameter("sensor", "false")
        .appendQueryParameter("language", AppManager.getInstance().getLanguage()).appendQueryParameter("address", city);

    String url = builder.build().toString();
    Log.d("RequestManager", "getCountryAndCity url = " + url);
    client.get(url, handler);
  }

  public void getTimeZone(double lat, double lng, BaseJsonHttpResponseHandler<TimezoneResponse> handler) {
    AsyncHttpClient client = new AsyncHttpClient();

    Builder builder = new Builder();
    // Converts milliseconds to whole seconds since the epoch, e.g. 1700000000123 becomes
    // 1700000000.
    Long timestamp = new Date().getTime() / 1000;
    builder.scheme("https").authority("maps.googleapis.com").appendPath("maps").appendPath("api").appendPath("timezone").appendPath("json").appendQueryParameter("location", lat + "," + lng)
        .appendQueryParameter("language", "en").appendQueryParameter("timestamp", timestamp.toString());

    String url = builder.build().toString();
    Log.d("RequestManager", "getTimeZone url = " + url);
    client.get(url, handler);
  }
}
