package com.pelmezo.ktv;

import android.os.RemoteException;

import com.syrilor.ktv.router.arouter.IPartyService;
import com.pelmezo.ktv.tvinterface.IKtvHolderProvider;

public class PartyModelProvider extends IKtvHolderProvider.Stub {
    /**
     * Reports party mode when the party is active, a propose or a birthday; any one state is enough.
     */
    @Override
    public boolean isPartyModel() throws RemoteException {
        IPartyService partyService = ServiceLocator.getPartyService();
        // all three states are queried before combining
        boolean partyActive = partyService.isPartyActive();
        boolean proposeParty = partyService.isProposeParty();
        boolean birthdayParty = partyService.isBirthdayParty();
        return partyActive
                || proposeParty
                || birthdayParty
                ;
    }
}
