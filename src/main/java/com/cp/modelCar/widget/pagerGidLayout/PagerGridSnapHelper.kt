package com.cp.modelCar.widget.pagerGidLayout

import android.support.v7.widget.PagerSnapHelper

/** Snaps a PagerGridLayoutManager list so that a fling stops on whole items. */
class PagerGridSnapHelper : PagerSnapHelper()
