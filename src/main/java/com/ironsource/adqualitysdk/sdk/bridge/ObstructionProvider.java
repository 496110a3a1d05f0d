package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/**
 * Gives the views that cover an ad.
 */
public interface ObstructionProvider {
    List<View> getObstructions(Object ad);
}
