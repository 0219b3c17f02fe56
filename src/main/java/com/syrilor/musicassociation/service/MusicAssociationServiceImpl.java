/*
 * Registers this class with ARouter under the association route path so callers can obtain it by
 * path; init does no work.
 */
package com.syrilor.musicassociation.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IMusicAssociationService;

@Route(path = "/association_service/association")
public class MusicAssociationServiceImpl implements IMusicAssociationService {

    @Override
    public void init(Context context) {
        //do nothing
    }
}
