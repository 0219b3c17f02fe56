/*
 * Sort request: a field name and a direction. Jackson skips unknown JSON fields when reading it.
 */
package com.pelmezo.biz_nano.httpd.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class OrderInfo {
    public String orderBy;
    public boolean isAsc;
}
