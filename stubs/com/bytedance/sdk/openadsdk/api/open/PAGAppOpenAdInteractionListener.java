package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public interface PAGAppOpenAdInteractionListener extends PAGAdInteractionListener {
}
