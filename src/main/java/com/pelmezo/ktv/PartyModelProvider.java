package com.pelmezo.ktv;

import android.os.RemoteException;

import com.syrilor.ktv.router.arouter.IPartyService;
import com.pelmezo.ktv.tvinterface.IKtvHolderProvider;

public class PartyModelProvider extends IKtvHolderProvider.Stub {
    /**
     * Reports party mode when the party is active, open or full; any one state is enough.
     */
    @Override
    public boolean isPartyModel() throws RemoteException {
        IPartyService partyService = ServiceLocator.getPartyService();
        // all three states are queried before combining
        boolean partyActive = partyService.isPartyActive();
        boolean partyOpen = partyService.isPartyOpen();
        boolean partyFull = partyService.isPartyFull();
        return partyActive
                || partyOpen
                || partyFull
                ;
    }
}
