package com.renbevel.rcdealer.helper;

import android.view.View;

/**
 * Taps on a RecyclerView row, reported by RecyclerViewTouchListener with the row's position.
 */
public interface RecyclerViewClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
