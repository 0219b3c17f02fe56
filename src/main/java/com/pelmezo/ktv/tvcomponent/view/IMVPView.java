package com.pelmezo.ktv.tvcomponent.view;

/**
 * A view that a presenter drives.
 */
public interface IMVPView {
}
