package contract;

import mvp.MvpPresenter;

/** Loads the verification overview. */
public abstract class IAccountVerifyPresenter extends MvpPresenter<InitializableView> {
    /** Refreshes the profile and shows its verification statuses. */
    public abstract void loadInitData();
}
