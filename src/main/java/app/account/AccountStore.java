package app.account;

import com.zalnotix.module.core.provider.IUserProvider;

import service.registry.ServiceRegistry;

/**
 * The signed-in account as the KYC flow reads it: {@code profile} is the user provider of the
 * service registry.
 */
public final class AccountStore {

    public final IUserProvider profile;

    private AccountStore(IUserProvider profile) {
        this.profile = profile;
    }

    public static AccountStore getInstance() {
        return new AccountStore(ServiceRegistry.getInstance().userProvider);
    }
}
