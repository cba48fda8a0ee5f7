/*
 * Builds a screen of twelve video tiles and six buttons, plus a vertical list of names taken from
 * a static array. onCreate first binds every view and wires the click listeners. Each group of two
 * tiles and one button starts Screenaddtwo with one of six extra values. onCreate then sets each
 * tile's title and thumbnail, and creates two adaptive banner ads and the names list. Both banners
 * pass through the single adView field, so each load method acts on whichever AdView was assigned
 * just before it runs, and onDestroy reaches the first banner through its container.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SecondActivity extends AppCompatActivity {
    private SecondMyadapter secondMyadapter;

    private RecyclerView mRecyclerView;
    private Toolbar toolbar;
    /**
     * adContainerView hosts the first banner and adContainerView1 the second; onDestroy depends on
     * the first banner being the child of adContainerView at index 0.
     */
    private FrameLayout adContainerView;
    private FrameLayout adContainerView1;
    /**
     * Points to the first banner until onCreate reassigns it to the second; loadBanner and
     * loadSecondBanner both read this field, so what they size and load depends on what it refers
     * to at call time.
     */
    private AdView adView;
    private ConnectionDetector detect_connection;
    private TextView one,two;
    private LinearLayout hidetotal;
    /**
     * Index n of icon_, appname_ and video belong to the same tile: icon_n shows its thumbnail,
     * appname_n its title, and video_n is the clickable area.
     */
    private ImageView icon_1,icon_2,icon_3,icon_4,icon_5,icon_6,icon_7,icon_8,icon_9,icon_10,icon_11,icon_12;
    private TextView appname_1,appname_2,appname_3,appname_4,appname_5,appname_6,appname_7,appname_8,appname_9,appname_10,appname_11,appname_12;
    private RelativeLayout video1,video2,video3,video4,video5,video6,video7,video8,video9,video10,video11,video12;
    /**
     * The six buttons pair with the tiles in order: buttonN sends the same extra value as tiles
     * 2N-1 and 2N.
     */
    private Button button1,button2,button3,button4,button5,button6;

    private int counter = 0;
    /**
     * Public and static, so the entries can be read without an instance of this activity; the
     * array itself is handed to SecondMyadapter for the names list. The comma after the last entry
     * is legal Java and adds no element.
     */
    public static String[] names = {
            "Chiranjeevi",
            "Bala Krishna",
            "Nagarjuna",
            "Venkatesh",
            "Pawan Kalyan",
            "Mahesh Babu",
            "Jr NTR",
            "Prabhas",
            "Ravi Teja",
            "Allu Arjun",
            "Vijay Devarakonda",
            "Ram Charan",
            "Nani",
            "Sharwanand",
            "Nithiin",
            "Naga Chaitanya",
            "Nikhil",
            "Ram",

    };



    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below; otherwise each lookup returns
        // null and the first setOnClickListener or setText call throws.
        setContentView(R.layout.activity_second);
        toolbar = findViewById(R.id.toolbar);
        one=findViewById(R.id.one);
        two=findViewById(R.id.two);
        hidetotal=findViewById(R.id.hidetotal);

        // Lookup order does not matter (icon_4 is bound before icon_3); each field gets its own
        // id, and any id missing from activity_second would fail as a NullPointerException at its
        // first use further down.
        icon_1=findViewById(R.id.icon_1);
        icon_2=findViewById(R.id.icon_2);
        icon_4=findViewById(R.id.icon_4);
        icon_3=findViewById(R.id.icon_3);
        icon_5=findViewById(R.id.icon_5);
        icon_6=findViewById(R.id.icon_6);
        icon_7=findViewById(R.id.icon_7);
        icon_8=findViewById(R.id.icon_8);
        icon_9=findViewById(R.id.icon_9);
        icon_10=findViewById(R.id.icon_10);
        icon_11=findViewById(R.id.icon_11);
        icon_12=findViewById(R.id.icon_12);

        appname_1=findViewById(R.id.appname_1);
        appname_2=findViewById(R.id.appname_2);
        appname_4=findViewById(R.id.appname_4);
        appname_3=findViewById(R.id.appname_3);
        appname_5=findViewById(R.id.appname_5);
        appname_6=findViewById(R.id.appname_6);
        appname_7=findViewById(R.id.appname_7);
        appname_8=findViewById(R.id.appname_8);
        appname_9=findViewById(R.id.appname_9);
        appname_10=findViewById(R.id.appname_10);
        appname_11=findViewById(R.id.appname_11);
        appname_12=findViewById(R.id.appname_12);

        button1=findViewById(R.id.button1);
        button2=findViewById(R.id.button2);
        button3=findViewById(R.id.button3);
        button4=findViewById(R.id.button4);
        button5=findViewById(R.id.button5);
        button6=findViewById(R.id.button6);

        video1=findViewById(R.id.video1);
        video2=findViewById(R.id.video2);
        video3=findViewById(R.id.video3);
        video4=findViewById(R.id.video4);
        video5=findViewById(R.id.video5);
        video6=findViewById(R.id.video6);
        video7=findViewById(R.id.video7);
        video8=findViewById(R.id.video8);
        video9=findViewById(R.id.video9);
        video10=findViewById(R.id.video10);
        video11=findViewById(R.id.video11);
        video12=findViewById(R.id.video12);


        // Listeners map in threes to one value under the extra key "one": tiles 1-2 and button 1
        // send "one", tiles 3-4 and button 2 send "two", and so on up to tiles 11-12 and button 6
        // sending "six". Changing what a group opens means editing all three of its listeners.
        video1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","one");
                startActivity(i);
                // overridePendingTransition is called directly after startActivity, so the start
                // and end animations replace the default transition for this launch only.
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });



        video2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","one");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","one");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });


        video3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","two");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });


        video4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","two");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });


        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","two");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });


        video5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","three");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        video6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","three");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","three");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });


        video7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","four");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });




        video8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","four");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","four");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });


        video9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","five");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        video10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","five");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","five");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });


        video11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","six");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        video12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","six");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SecondActivity.this,Screenaddtwo.class);
                i.putExtra("one","six");
                startActivity(i);
                overridePendingTransition(R.anim.start,R.anim.end);
            }

        });





        // Tile n's title always goes to appname_n and its image to icon_n. Glide.with(this) ties
        // each load to this activity's lifecycle, so the thumbnails arrive asynchronously after
        // onCreate returns, and pending loads are dropped when the activity is destroyed.
        appname_1.setText("AKSHARA SINGH का जबरदस्त गाना 2018 - VIDEO JUKEBOX - NEW BHOJPURI HIT SONG 2018");
        Glide.with(this).load("http://img.youtube.com/vi/cZbYBer1vrI/mqdefault.jpg").into(icon_1);


        appname_2.setText("Akshara Singh का मुहब्बत भरा गाना सुनके प्यार हो जायेगा - Ft Ritesh Pandey - Nindiya Kahe Na Aawela");
        Glide.with(this).load("http://img.youtube.com/vi/leIfpWycK1o/mqdefault.jpg").into(icon_2);

        appname_3.setText("Pawan Singh अक्षरा सिंह का नया रोमांटिक गाना 2017 | Akshara Singh | Bhojpuri Songs | Superhit Film");
        Glide.with(this).load("http://img.youtube.com/vi/3rCAQqb-vj4/mqdefault.jpg").into(icon_3);



        appname_4.setText("Pawan Singh, अक्षरा का सबसे हिट गाना 2017 - Akshara Singh - Superhit Bhojpuri Hit Songs");
        Glide.with(this).load("http://img.youtube.com/vi/rdND8u2pXZk/mqdefault.jpg").into(icon_4);


        appname_5.setText("दिया बुत जाए दs (Full Romance Video ) - Gaurav Srivastav,Khusboo Raj - Bhojpuri Video Song 2019");
        Glide.with(this).load("http://img.youtube.com/vi/yhj7yOXRwsc/mqdefault.jpg").into(icon_5);


        appname_6.setText("Bhojpuri गाना - Solahe Me Super Saman Bhailu - Gaurav Sriwastav Dadda - Bhojpuri Hit Songs 2018 New");
        Glide.with(this).load("http://img.youtube.com/vi/ku-3-oY7ABs/mqdefault.jpg").into(icon_6);



        appname_7.setText("Bhojpuri का सबसे सुपरहिट गाना 2018 - Rani Bardash Kara - Vishwajit Vishu, Pinki Singh - Hit Songs");
        Glide.with(this).load("http://img.youtube.com/vi/FptR6IjnCvQ/mqdefault.jpg").into(icon_7);



        appname_8.setText("एक और भोजपुरी का ऐसा वीडियो - सामान चूस चूस - Choos Choos - Ganesh Singh - Bhojpuri Hit Songs 2017");
        Glide.with(this).load("http://img.youtube.com/vi/Ej11TLN7F24/mqdefault.jpg").into(icon_8);






        appname_9.setText("\u092d\u0924\u093e\u0930 \u091a\u093e\u091f\u0947 \u0922\u094b\u0922\u093c\u0940 \u0939\u092e\u093e\u0930 - Bhojpuri New Romantic Bedroom Song - Bhojpuri New Song 2018");
        Glide.with(this).load("http://img.youtube.com/vi/o3Hxt8mqzto/mqdefault.jpg").into(icon_9);




        appname_10.setText("HD चल ना अब डाला ॥ Rani Chattarjee - Yash Kumar Mishra || Bhojpuri Movie Songs 2016");
        Glide.with(this).load("http://img.youtube.com/vi/vJpygj6n9Gw/mqdefault.jpg").into(icon_10);





        appname_11.setText("आ गया 2018 का सबसे हिट गाना - अब कs गो रखबू भतार - Ka Go Rakhale - Amit R Yadav - Bhojpuri Hit Song");
        Glide.with(this).load("http://img.youtube.com/vi/vQ_lfR5KUZ8/mqdefault.jpg").into(icon_11);




        appname_12.setText("HD Full Romantic Song - पिलs ऐ राजा - Dhodhi Ke Pani - Bhojpuri Hit Songs 2017");
        Glide.with(this).load("http://img.youtube.com/vi/6v1OGgKQKRA/mqdefault.jpg").into(icon_12);


        toolbar.setTitle("");

        setSupportActionBar(toolbar);

        // The empty callback ignores the initialization status, and onCreate does not wait for it;
        // the banner requests below are issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainerView = findViewById(R.id.ad_view_container);

        // The first banner is created here, and loadBanner must run before adView is reassigned
        // below, because it configures whatever adView refers to at that moment.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();



        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });


        adContainerView1 = findViewById(R.id.ad_view_container1);

        // Reassigning adView drops the field's reference to the first banner, which from now on is
        // reachable only as the child of adContainerView; from here on adView means the second
        // banner.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView1.addView(adView);
        loadSecondBanner();


        detect_connection = new ConnectionDetector(this);
        setSupportActionBar(toolbar);

        // The names list, below the buttons, opens VideoThumbnails with the tapped name's index.
        mRecyclerView = findViewById(R.id.names);
        // LinearLayoutManager's default orientation is vertical, so the names stack as rows in
        // array order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        secondMyadapter = new SecondMyadapter(this, names, null);
        mRecyclerView.setAdapter(secondMyadapter);


    }

    /**
     * Returns the anchored adaptive banner size for the current orientation, computed from the
     * full screen width in dp, the unit the ad SDK expects; both banners call it and get the same
     * size.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Pixels divided by density gives dp, and the int cast truncates: a 1080 px wide screen at
        // density 2.75 yields 392.7, so the ad width is 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Builds a request, then sizes and loads whichever AdView the adView field holds when called;
     * onCreate calls it right after creating the first banner and before the field is reassigned.
     */
    private void loadBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        // The size is set before loadAd because an AdView needs its size before it can load.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Same steps as loadBanner, but called after adView has been reassigned, so it sizes and loads
     * the banner placed in adContainerView1.
     */
    private void loadSecondBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * The cast only holds while the first banner is the view at index 0 of adContainerView, as
     * added in onCreate. Both AdViews are destroyed before super.onDestroy, so their ad resources
     * are released while the activity still exists.
     */
    @Override
    protected void onDestroy() {
        // adView holds only the second banner; the first is reached through its container.
        ((AdView) adContainerView.getChildAt(0)).destroy();
        adView.destroy();
        super.onDestroy();
    }
}
