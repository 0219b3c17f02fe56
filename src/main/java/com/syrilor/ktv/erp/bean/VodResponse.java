package com.syrilor.ktv.erp.bean;

import androidx.annotation.Keep;

/**
 * The box's answer to an ERP that looks for it (action response_erp): the same fields as the
 * start-up announcement.
 */
@Keep
public class VodResponse extends VodOpenRequest {
}
