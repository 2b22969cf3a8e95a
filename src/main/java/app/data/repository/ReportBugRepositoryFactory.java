/*
 * Gives Dagger new ReportBugRepository instances built from an ApiService provider and a
 * ReportBugHelper provider.
 */
package app.data.repository;

import app.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.ReportBugHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportBugRepositoryFactory implements Factory<ReportBugRepository> {
    private final Provider<ApiService> apiProvider;
  
    private final Provider<ReportBugHelper> reportBugHelperProvider;

    public ReportBugRepositoryFactory(Provider<ApiService> apiProvider,
        Provider<ReportBugHelper> reportBugHelperProvider) {
        this.apiProvider = apiProvider;
        this.reportBugHelperProvider = reportBugHelperProvider;
    }

    @Override
    public ReportBugRepository get() {
        // Both providers are resolved on every call, so two calls return two separate repositories
        // unless the caller caches the result.
        return newInstance(apiProvider.get(), reportBugHelperProvider.get());
    }

    public static ReportBugRepositoryFactory create(Provider<ApiService> apiProvider,
        Provider<ReportBugHelper> reportBugHelperProvider) {
        return new ReportBugRepositoryFactory(apiProvider, reportBugHelperProvider);
    }

    /**
     * Constructs without providers. The arguments go api first and helper second, in the order the
     * ReportBugRepository constructor takes them.
     */
    public static ReportBugRepository newInstance(ApiService api, ReportBugHelper reportBugHelper) {
        return new ReportBugRepository(api, reportBugHelper);
    }
}
