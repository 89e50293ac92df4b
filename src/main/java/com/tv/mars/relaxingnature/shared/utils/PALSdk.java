/*
 * Wraps the PAL nonce flow for one player screen: the constructor builds a NonceLoader with
 * storage consent taken from a permission check, generateAdNonce asks for a nonce asynchronously
 * for a video card, and the callback stores the resulting NonceManager and nonce on this object
 * before playing that card again. Playback start and end are passed to the NonceManager only after
 * a load has succeeded; before that both calls do nothing.
 */
package com.tv.mars.relaxingnature.shared.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.ads.interactivemedia.pal.ConsentSettings;
import com.google.ads.interactivemedia.pal.NonceLoader;
import com.google.ads.interactivemedia.pal.NonceManager;
import com.google.ads.interactivemedia.pal.NonceRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.tv.mars.relaxingnature.mobile.activities.MobiPlayVideo;
import com.tv.mars.relaxingnature.shared.models.VideoCard;
import com.tv.mars.relaxingnature.tv.activities.TVPlayerActivity;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.RandomStringUtils;

public class PALSdk {

    private final Context context;
    public final NonceLoader nonceLoader;
    public NonceManager nonceManager;
    public String nonce;

    public PALSdk(Context context) {
        this.context = context;
        // Consent is true only when the permission check reports PERMISSION_GRANTED.
        boolean consentToStorage = getConsentToStorage();

        ConsentSettings consentSettings = ConsentSettings.builder()
                .allowStorage(consentToStorage).build();

        nonceLoader = new NonceLoader(context, consentSettings);
    }

    public void generateAdNonce(VideoCard card) {
        Set<Integer> supportedApiFrameworks = new HashSet<>();
        supportedApiFrameworks.add(2);
        supportedApiFrameworks.add(7);
        supportedApiFrameworks.add(9);


        // A new random 20-character alphanumeric value, upper-cased, is made on each call and sent
        // as the ppid.
        String alphaNumeric = RandomStringUtils.randomAlphanumeric(20).toUpperCase();

        // The session ID comes from the card; the API framework set and the version and partner
        // strings are fixed values.
        NonceRequest nonceRequest = NonceRequest.builder()
                .omidVersion("1.0.0")
                .omidPartnerVersion("6.2.1")
                .omidPartnerName("ExamplePartner")
                .playerVersion("1.0.0")
                .ppid(alphaNumeric)
                .sessionId(card.getContentSessionID())
                .supportedApiFrameworks(supportedApiFrameworks)
                .willAdAutoPlay(true)
                .willAdPlayMuted(false)
                .build();

        // Callback methods for loaded NonceManager or error
        NonceCallbackImpl nonceCallback = new NonceCallbackImpl(card);

        // Request the nonce
        nonceLoader.loadNonceManager(nonceRequest).addOnSuccessListener(nonceCallback).addOnFailureListener(nonceCallback);
    }

    private boolean getConsentToStorage() {
        return ContextCompat.checkSelfPermission(context, "READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }

    public void sendPlaybackStart(){
        if(nonceManager != null)
            nonceManager.sendPlaybackStart();
    }

    public void sendPlaybackEnd(){
        if(nonceManager != null)
            nonceManager.sendPlaybackEnd();
    }

    /**
     * The context must be a MobiPlayVideo or a TVPlayerActivity: any other context falls into the
     * else branch and fails the cast.
     */
    private class NonceCallbackImpl implements OnSuccessListener<NonceManager>, OnFailureListener {
        final VideoCard videoCard;

        NonceCallbackImpl(VideoCard videoCard) {
            this.videoCard = videoCard;
        }

        @Override
        public void onSuccess(NonceManager result) {
            // Overwrites the manager and nonce from any earlier load, so later playback events go
            // to the newest manager.
            nonceManager = result;
            nonce = nonceManager.getNonce();

            videoCard.setNonce(nonce);

            //Re-Init video
            if(context instanceof MobiPlayVideo)
                ((MobiPlayVideo)context).loadVideo(videoCard, 0, false);
            else
                ((TVPlayerActivity)context).playVideo(videoCard);
        }

        @Override
        public void onFailure(Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);

            // On failure the card is played anyway, with no nonce set on it.
            if(context instanceof MobiPlayVideo)
                ((MobiPlayVideo)context).loadVideo(videoCard, 0, false);
            else
                ((TVPlayerActivity)context).playVideo(videoCard);
        }
    }
}
