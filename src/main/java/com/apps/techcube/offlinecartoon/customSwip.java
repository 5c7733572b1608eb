/*
 * Supplies the pages of an episode picker: each page shows a cover image, an "Episode :N" label
 * and a banner ad, and tapping the image opens VideoClass for that page. The tap handler records
 * the page position and the tapped view in shared fields, then checks connectivity through that
 * view's context. When offline it launches playback at once; when online it goes through
 * addsfunction. addsfunction loads an interstitial and starts the video, and its listeners read
 * the same shared fields to bring the video activity back to the front after the ad.
 */
package com.apps.techcube.offlinecartoon;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class customSwip extends PagerAdapter {
    private AdView banneradd;
    private InterstitialAd interstitialAd;
    /**
     * Cover images in page order; the array length sets the page count, and index i is shown as
     * episode i+1.
     */
    private int[] imageResources = {R.drawable.onep,R.drawable.twop,R.drawable.threep,R.drawable.fourp,R.drawable.fvep};
    private Context ctx;
    private LayoutInflater layoutInflater;
    /**
     * Position and view of the most recent tap; the network check and every ad callback read
     * these, so they must be set before either runs.
     */
    String stringpos ;
    /**
     * Set true when an interstitial is requested and cleared by the second listener's callbacks;
     * addsfunction starts the video only while it is true.
     */
    boolean adchecker = false;
    View pass_view=null;
    public customSwip(Context c){
        ctx = c;
    }

    @Override
    public int getCount() {
        return imageResources.length;
    }

    /**
     * Overwritten on every page instantiation and used only for the label being built, e.g.
     * position 0 shows "Episode :1".
     */
    int epno = 0;
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key, so an identity
        // comparison matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.activity_custom_swip,container,false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.swip_image_view);
        TextView textView = (TextView) itemView.findViewById(R.id.epno);
        imageView.setImageResource(imageResources[position]);
        epno = position + 1;
        textView.setText("Episode :"+ epno);
        // PagerAdapter leaves adding the page to the adapter; destroyItem removes the same view
        // when the pager drops it.
        container.addView(itemView);
        MobileAds.initialize(imageView.getContext());
        banneradd = (AdView) itemView.findViewById(R.id.ad_display);
        AdRequest adRequest = new AdRequest.Builder().build();
        banneradd.loadAd(adRequest);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //transfering it to the video class
                stringpos = String.valueOf(position);
                pass_view = v;
                // offline: play directly; online: show an interstitial first
                if (!isNetworkAvailable()) {
                    // With no active connection the ad path is skipped and playback starts
                    // directly, passing the position string as "epno".
                    Intent videocls = new Intent(v.getContext(), VideoClass.class);
                    videocls.putExtra("epno",stringpos);
                    v.getContext().startActivity(videocls);
                    return;
                } else {
                    addsfunction();
                }
            }
        });
        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    /**
     * Requests an interstitial and shows it when it loads, then swaps in a listener so that
     * closing it, leaving the app, or a later load failure brings the video back to the front,
     * opening it again only if it was left.
     */
    public void addsfunction(){
        // A new interstitial is built on each call, so each online tap loads its own ad.
        interstitialAd = new InterstitialAd(pass_view.getContext());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        adchecker = true;
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(){
                if(interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                // Once the ad is shown, the load listener is replaced so the ad's later events
                // (close, leaving the app, failure) are handled here instead of showing the ad
                // again.
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {
                        adchecker = false;
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adchecker = false;
                        Intent videocls = new Intent(pass_view.getContext(), VideoClass.class);
                        videocls.putExtra("epno",stringpos);
                        // REORDER_TO_FRONT brings an existing VideoClass in the task forward
                        // instead of stacking another copy; if none exists, a new one starts.
                        videocls.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        pass_view.getContext().startActivity(videocls);
                    }
                    @Override
                    public void onAdOpened() {
                        adchecker = false;
                    }
                    @Override
                    public void onAdLeftApplication() {
                        adchecker = false;
                        Intent videocls = new Intent(pass_view.getContext(), VideoClass.class);
                        videocls.putExtra("epno",stringpos);
                        videocls.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        pass_view.getContext().startActivity(videocls);
                    }

                    @Override
                    public void onAdClosed() {
                        adchecker = false;
                        Intent videocls = new Intent(pass_view.getContext(), VideoClass.class);
                        videocls.putExtra("epno",stringpos);
                        videocls.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        pass_view.getContext().startActivity(videocls);
                    }
                });
            }
        });
        // Checked right after the listener is attached, while the flag set above is still true
        // unless a callback has already cleared it, so the video normally starts at once and the
        // interstitial appears over it when loaded.
        if(adchecker) {
            Intent videocls = new Intent(pass_view.getContext(), VideoClass.class);
            videocls.putExtra("epno",stringpos);
            pass_view.getContext().startActivity(videocls);
        }
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) pass_view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
