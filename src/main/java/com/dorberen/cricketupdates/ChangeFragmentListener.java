/*
 * Declares a callback taking a fragment and a flag named addToBack.
 */
package com.dorberen.cricketupdates;

import android.app.Fragment;

public interface ChangeFragmentListener {
	void changeFramgent(Fragment frag,boolean addToBack);
}
