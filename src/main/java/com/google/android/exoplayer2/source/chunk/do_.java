/*
 * Routes calls from several single-method interfaces to static methods elsewhere, with shared
 * instances told apart only by an integer code. buildCacheKey, createProgressiveMediaExtractor and
 * getDebugPreviewSurfaceView ignore the code and always call the same target. extract, fromBundle
 * and then switch on it, and each sends codes it doesn't list to a default branch.
 */
package com.google.android.exoplayer2.source.chunk;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.List;

import http.Converter;
import http.Transformer;

public final class do_ implements ChunkExtractor.Factory, Bundleable.Creator, CacheKeyFactory, DebugViewProvider, LibraryVersionComponent.VersionExtractor, SuccessContinuation, Converter, Transformer {
    /**
     * Each constant's argument is the code the switches test. For example, class__3 holds 7, so
     * its extract calls FirebaseCommonRegistrar.if__3, while try__4 holds 0, matches no case and
     * reaches every default branch.
     */
    public static final do_ try__4 = new do_(0);
    public static final do_ case__3 = new do_(1);
    public static final do_ else__3 = new do_(2);
    public static final do_ goto__3 = new do_(3);
    public static final do_ this__3 = new do_(4);
    public static final do_ break__3 = new do_(5);
    public static final do_ catch__3 = new do_(6);
    public static final do_ class__3 = new do_(7);
    public static final do_ const__3 = new do_(8);
    public static final do_ final__3 = new do_(9);
    public static final do_ super__3 = new do_(10);
    public static final do_ throw__3 = new do_(11);
    public static final do_ while__3 = new do_(12);
    public static final do_ import__3 = new do_(13);
    public static final do_ native__3 = new do_(14);
    public static final do_ public__3 = new do_(15);

    // Selects which target each interface method delegates to
    public final int new__4;

    /**
     * No range check is made, so a code outside every case list takes each method's default
     * branch.
     */
    public do_(int i) {
        this.new__4 = i;
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        // new__4 is not read, so every instance builds the same key for the same DataSpec.
        return CacheKeyFactory.if__3(dataSpec);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Every argument passes through unchanged, whatever the instance's code.
        return MediaParserChunkExtractor.do__4(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final String extract(Object obj) {
        // Each branch casts to Context, so a non-Context argument throws ClassCastException before
        // the delegate is called.
        switch (this.new__4) {
            case 7:
                return FirebaseCommonRegistrar.if__3((Context) obj);
            case 8:
                return FirebaseCommonRegistrar.for__4((Context) obj);
            case 9:
                return FirebaseCommonRegistrar.new__4((Context) obj);
            default:
                // Codes other than 7, 8 and 9, such as 10 from super__3, end here.
                return FirebaseCommonRegistrar.do__4((Context) obj);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Codes 1, 2 and 5 pick Cue, CueGroup and ColorInfo, so case__3, which holds 1, restores a
        // Cue.
        switch (this.new__4) {
            case 1:
                return Cue.do__4(bundle);
            case 2:
                return CueGroup.do__4(bundle);
            case 5:
                return ColorInfo.do__4(bundle);
            default:
                // Any other code, for instance 3 from goto__3, restores a VideoSize.
                return VideoSize.do__4(bundle);
        }
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.do__4(i, i2);
    }

    @Override
    public final Task then(Object obj) {
        // Code 11 needs a ConfigContainer, and every other code needs a
        // ConfigFetchHandler.FetchResponse. A wrong type fails at the cast.
        switch (this.new__4) {
            case 11:
                return FirebaseRemoteConfig.try__4((ConfigContainer) obj);
            case 12:
                return FirebaseRemoteConfig.do__4((ConfigFetchHandler.FetchResponse) obj);
            default:
                // Reached by every code except 11 and 12, for example 15 from public__3.
                return FirebaseRemoteConfig.for__4((ConfigFetchHandler.FetchResponse) obj);
        }
    }
}
