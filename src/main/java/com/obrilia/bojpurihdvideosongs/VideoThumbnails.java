package com.obrilia.bojpurihdvideosongs;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Lists one bundled video XML asset in a two-column grid, chosen by the "one" extra. It also shows
 * an adaptive banner in each of two ad containers.
 */
public class VideoThumbnails extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ArrayList<AppModelicon> appModelsicon;
    private ConnectionDetector connectionDetector;
    private TextView one, two;
    private String category, intentValue;
    /**
     * Default asset, kept when "one" holds none of the known values.
     */
    private String assetName = "video_aksingh.xml";
    private int selectedPosition;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    private void ServiceInitnative() {

    }

    /**
     * Shares the list through the static PlayerConfig.videos. It also passes the adapter the
     * "intentvalll" and "poss" extras.
     */
    private void setUpRecyclerView() {

        PlayerConfig.videos = appModelsicon;
        VideoshowAdapter videoshowAdapter = new VideoshowAdapter(this, PlayerConfig.videos, intentValue, selectedPosition);
        recyclerView.setAdapter(videoshowAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);


    }


    private FrameLayout adContainerView;
    private AdView adView;

    private FrameLayout adContainerView1;

    /**
     * Adaptive banners take their width in dp: pixels divided by density, truncated. A 1080 px
     * wide screen at density 2.625 gives 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Loads into whatever adView holds at call time. It must run before onCreate reassigns adView
     * for the second container.
     */
    private void loadBanner() {
        // Create an ad request that also serves test ads on the listed device.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Same steps as loadBanner; it is called after adView points at the AdView in the second
     * container.
     */
    private void loadSecondBanner() {
        // Create an ad request that also serves test ads on the listed device.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Reads records > video entries (id, title, thumbnail, desc) from assetName. Errors are caught
     * and printed. Entries read before a failure stay listed, since the adapter is rebuilt after
     * each one.
     */
    private void loaddata() {


        try {
            InputStream inputStream = getAssets().open(assetName);

            XmlToJson xmlToJson = new XmlToJson.Builder(inputStream, null).build();
            inputStream.close();

            JSONObject json = xmlToJson.toJson();

            JSONArray getvideos = json.getJSONObject("records").getJSONArray("video");

            for (int i = 0; i < getvideos.length(); i++) {
                JSONObject object = getvideos.getJSONObject(i);
                String id = object.getString("id");
                String title = object.getString("title");
                String thumnail = object.getString("thumbnail");
                String desc = object.getString("desc");

                AppModelicon appModelicon = new AppModelicon(id, title, thumnail, desc);

                appModelsicon.add(appModelicon);
                setUpRecyclerView();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private static String getTagValue(String tag, Element element) {

        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();

        Node node = nodes.item(0);

        return node.getNodeValue();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videothumnails);
        appModelsicon = new ArrayList<>();

        toolbar = findViewById(R.id.toolbar);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        category = getIntent().getStringExtra("one");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        connectionDetector = new ConnectionDetector(this);
        recyclerView = findViewById(R.id.recycler_view_home);
        intentValue = getIntent().getStringExtra("intentvalll");
        // selectedPosition defaults to 1 when the extra is missing.
        selectedPosition = getIntent().getIntExtra("poss", 1);
        if (connectionDetector.isConnectingToInternet()) {
            // Without a "one" extra, as from the names list, the default asset is kept.
            if (category == null || category.equals("one")) {
                assetName = "video_aksingh.xml";
            } else if (category.equals("two"))
                assetName = "video_pawnsingh.xml";
            else if (category.equals("three"))
                assetName = "video_gaurav.xml";
            else if (category.equals("four"))
                assetName = "video_specialhit.xml";
            else if (category.equals("five"))
                assetName = "video_lovely.xml";
            else if (category.equals("six"))
                assetName = "video_bhojuhit.xml";
            // Offline, no asset is read and the grid stays empty; the ads below are still set up.
            loaddata();
        } else {


            Toast.makeText(this, "No network Connection Please Try Again Later", Toast.LENGTH_SHORT).show();
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Create an AdView and set the ad unit ID on it.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Create an AdView and set the ad unit ID on it.
        adContainerView1 = findViewById(R.id.ad_view_container1);
        // A second AdView for the second container. adView now refers to this one, while the first
        // keeps loading on its own.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView1.addView(adView);
        loadSecondBanner();


    }

    @Override
    protected void onDestroy() {
        // adView holds only the second banner; the first is reached through its container.
        ((AdView) adContainerView.getChildAt(0)).destroy();
        adView.destroy();
        super.onDestroy();
    }
}
