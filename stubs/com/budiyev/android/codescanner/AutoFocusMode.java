// Stand-in for com.budiyev.android.codescanner, which no registry here serves: how the camera
// would focus (kept for the settings; frames are handed in, no camera is driven).
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE
}
