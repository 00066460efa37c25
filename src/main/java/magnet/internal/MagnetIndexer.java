/*
 * Builds the table a MagnetInstanceManager uses to find instance factories. Every factory is
 * created once into a single array. A map keyed by the Class that each factory class reports
 * through its static getType() points back into that array through Range values. In each Range the
 * first number is an array position, the second is how many consecutive factories it spans, and
 * the string is a classifier. Where several factories sit under one key, the map holds a nested
 * map from classifier to Range. The array order and every Range number must be kept in step,
 * because the map stores only positions.
 */
package magnet.internal;

/**
 * Holds no state; its single static method is the only way it is used.
 */
public final class MagnetIndexer {
    /**
     * Runs straight through on each call, allocating fresh factory objects and fresh maps and
     * keeping no reference to them afterwards. Calling it twice therefore hands the manager a
     * second, separate set.
     */
    public static void register(MagnetInstanceManager manager) {
        // Every Range below refers to positions in this array, counted from 0: 63 entries,
        // positions 0 to 62. Factories reached through one Range sit next to each other, for
        // example the two logging services at 22 and 23 or the three interceptors at 57 to 59.
        // Inserting, removing or reordering any entry shifts the later positions, so every Range
        // pointing at or past it must be renumbered.
        InstanceFactory[] factorys = {
                new com.galrelor.checkin.CheckinApplicationKtContextMagnetFactory(),
                new com.galrelor.checkin.providers.GsonProviderKtGsonMagnetFactory(),
                new com.galrelor.checkin.providers.AccessTokenStorageProviderKtIdentityAccessTokenStorageAuthTokenStorageMagnetFactory(),
                new com.galrelor.checkin.auth.resourceowner.AuthRefreshTokenStrategyMagnetFactory(),
                new com.galrelor.checkin.CheckinActivityKtActivityMagnetFactory(),
                new com.galrelor.checkin.CheckinAuthRoomDatabaseKtAuthRoomContextMagnetFactory(),
                new com.galrelor.checkin.CheckinRoomDatabaseKtRoomContextMagnetFactory(),
                new com.galrelor.checkin.providers.ApiProvidersKtMbAuthApiOkHttpClientAuthUrlGsonMagnetFactory(),
                new com.galrelor.checkin.common.providers.BaseProviderKtGetSelectedBusinessMagnetFactory(),
                new com.galrelor.checkin.businesslist.BusinessRepositoryMagnetFactory(),
                new com.galrelor.checkin.business.BusinessStorageMagnetFactory(),
                new com.galrelor.checkin.businesslist.LocationRepositoryMagnetFactory(),
                new com.galrelor.checkin.location.LocationStorageMagnetFactory(),
                new com.galrelor.checkin.providers.ApiProvidersKtSiteSearchApiOkHttpClientBaseUrlGsonMagnetFactory(),
                new com.galrelor.checkin.classes.ClassRepositoryMagnetFactory(),
                new com.galrelor.checkin.clazz.ClassStorageMagnetFactory(),
                new com.galrelor.checkin.classes.StaffRepositoryMagnetFactory(),
                new com.galrelor.checkin.staff.StaffStorageMagnetFactory(),
                new com.galrelor.checkin.clients.ClientRepositoryMagnetFactory(),
                new com.galrelor.checkin.client.ClientStorageMagnetFactory(),
                new com.galrelor.checkin.clients.VisitRepositoryMagnetFactory(),
                new com.galrelor.checkin.visit.VisitStorageMagnetFactory(),
                new com.galrelor.checkin.logging.CrashlyticsServiceMagnetFactory(),
                new com.galrelor.checkin.logging.NewRelicServiceMagnetFactory(),
                new com.galrelor.checkin.logging.LogServiceMagnetFactory(),
                new com.galrelor.checkin.logging.CheckinLoggerKtGetLoggerMagnetFactory(),
                new com.galrelor.checkin.auth.resourceowner.IdentityRepositoryMagnetFactory(),
                new com.galrelor.checkin.userToken.OAuthTokenStorageMagnetFactory(),
                new com.galrelor.checkin.login.ReauthenticatorMagnetFactory(),
                new com.galrelor.checkin.businesslist.UniversalAccountRepositoryMagnetFactory(),
                new com.galrelor.checkin.business.universalaccount.UniversalAccountStorageMagnetFactory(),
                new com.galrelor.checkin.auth.UserRepositoryMagnetFactory(),
                new com.galrelor.checkin.user.UserStorageMagnetFactory(),
                new com.galrelor.checkin.login.webauth.GetAuthCodeMagnetFactory(),
                new com.galrelor.checkin.login.webauth.GetAuthTokenForAuthCodeMagnetFactory(),
                new com.galrelor.checkin.login.webauth.GetAuthorizationRequestMagnetFactory(),
                new com.galrelor.checkin.login.webauth.GetAuthorizationServiceConfigurationMagnetFactory(),
                new com.galrelor.checkin.login.webauth.GetOpenIdAuthIntentMagnetFactory(),
                new com.galrelor.checkin.login.webauth.StartWebAuthorizationMagnetFactory(),
                new com.galrelor.checkin.settings.SettingsRepositoryMagnetFactory(),
                new com.galrelor.checkin.settings.SettingsStorageMagnetFactory(),
                new com.galrelor.checkin.providers.ApiProvidersKtSiteApiOkHttpClientApiUrlMagnetFactory(),
                new com.galrelor.checkin.providers.ApiProvidersKtSoapClassApiOkHttpClientApiUrlMagnetFactory(),
                new com.galrelor.checkin.soap.clients.ClientApiKtSoapClientApiOkHttpClientBaseUrlMagnetFactory(),
                new com.galrelor.checkin.auth.GatewayApiKtBusinessGatewayApiOkHttpClientBaseUrlGsonMagnetFactory(),
                new com.galrelor.checkin.clients.ClientApiKtGatewayClientApiOkHttpClientBaseUrlGsonMagnetFactory(),
                new com.galrelor.checkin.providers.ApiProvidersKtGatewayStaffApiOkHttpClientBaseUrlGsonMagnetFactory(),
                new com.galrelor.checkin.providers.RepositoryProviderKtPickASpotRepositoryOkHttpClientMagnetFactory(),
                new com.galrelor.checkin.auth.SubscriberApiKtGetSubscriberApiOkHttpClientBaseUrlGsonMagnetFactory(),
                new com.galrelor.checkin.common.providers.BuildConfigProviderKtGetAuthHeaderMagnetFactory(),
                new com.galrelor.checkin.common.providers.BaseUrlProviderKtGetGatewayBaseUrlMagnetFactory(),
                new com.galrelor.checkin.common.providers.BaseUrlProviderKtGetIdentityBaseUrlMagnetFactory(),
                new com.galrelor.checkin.common.providers.BaseUrlProviderKtGetGuestBaseUrlMagnetFactory(),
                new com.galrelor.checkin.common.providers.BuildConfigProviderKtGetUserAgentHeaderMagnetFactory(),
                new com.galrelor.checkin.magnet.BuildConfigSelectorMagnetFactory(),
                new com.galrelor.checkin.common.providers.BaseProviderKtConnectionBuilderMagnetFactory(),
                new com.galrelor.checkin.common.ChuckInjectionKtChuckContextMagnetFactory(),
                new com.galrelor.checkin.providers.AuthInterceptorsKtIdentityHeadersInterceptorUserAgentMagnetFactory(),
                new com.galrelor.checkin.providers.AuthInterceptorsKtIdentityRefreshInterceptorAccessTokenStorageRefreshTokenStrategyReauthenticatorMagnetFactory(),
                new com.galrelor.checkin.providers.AuthInterceptorsKtSoapPrefixingInterceptorMagnetFactory(),
                new com.galrelor.checkin.providers.OkHttpClientsKtAuthOkHttpClientMagnetFactory(),
                new com.galrelor.checkin.providers.OkHttpClientsKtIdentityOkHttpClientMagnetFactory(),
                new com.galrelor.checkin.providers.OkHttpClientsKtSoapOkHttpClientMagnetFactory()
        };
        // Each value is either a single Range or a Map from classifier to Range, which is why the
        // value type is Object. Keys are Class objects, so if two getType() calls returned the
        // same class, the later put would replace the earlier value. HashMap rounds the capacity
        // of 84 up to 128 buckets, so the 53 puts below stay under its resize threshold of 96.
        java.util.Map<Class, Object> typeRanges = new java.util.HashMap<>(84);
        // Nested table for the key reported by the auth-header factory. It covers the five
        // factories at positions 49 to 53, each one slot wide, told apart only by the string key.
        // Each key equals the classifier stored in its own Range. With capacity 8 the threshold is
        // 6, so these five entries cause no resize.
        java.util.Map authHeaderRanges = new java.util.HashMap<>(8);
        authHeaderRanges.put("auth_header", new Range(49, 1, "auth_header"));
        authHeaderRanges.put("gateway", new Range(50, 1, "gateway"));
        authHeaderRanges.put("identity", new Range(51, 1, "identity"));
        authHeaderRanges.put("public_v5", new Range(52, 1, "public_v5"));
        authHeaderRanges.put("user_agent_header", new Range(53, 1, "user_agent_header"));
        // Nested table stored under the key of the factory at position 56. The empty-string key
        // maps to that single factory. The "public_v5" key holds a Range of width 3 spanning
        // positions 57, 58 and 59, so this one classifier entry covers three factories.
        java.util.Map chuckRanges = new java.util.HashMap<>(8);
        chuckRanges.put("", new Range(56, 1, ""));
        chuckRanges.put("public_v5", new Range(57, 3, "public_v5"));
        // Nested table stored under the key of the factory at position 60. Positions 60, 61 and 62
        // each get their own classifier, reusing the "identity" and "public_v5" strings that also
        // appear in authHeaderRanges.
        java.util.Map okHttpAuthRanges = new java.util.HashMap<>(8);
        okHttpAuthRanges.put("", new Range(60, 1, ""));
        okHttpAuthRanges.put("identity", new Range(61, 1, "identity"));
        okHttpAuthRanges.put("public_v5", new Range(62, 1, "public_v5"));
        // Entries from here on are single Ranges, one per key, mostly one slot wide with an empty
        // classifier. The first argument must equal the factory's index in factorys; for example
        // the Gson factory is second in the array and so gets position 1.
        typeRanges.put(com.galrelor.checkin.CheckinApplicationKtContextMagnetFactory.getType(),new Range(0, 1, ""));
        typeRanges.put(com.galrelor.checkin.providers.GsonProviderKtGsonMagnetFactory.getType(),new Range(1, 1, ""));
        // A few single entries (positions 2, 3, 7 and 26) store the classifier "identity" instead
        // of the empty string. This shows a classifier is recorded even where a key has only one
        // factory.
        typeRanges.put(com.galrelor.checkin.providers.AccessTokenStorageProviderKtIdentityAccessTokenStorageAuthTokenStorageMagnetFactory.getType(),new Range(2, 1, "identity"));
        typeRanges.put(com.galrelor.checkin.auth.resourceowner.AuthRefreshTokenStrategyMagnetFactory.getType(),new Range(3, 1, "identity"));
        typeRanges.put(com.galrelor.checkin.CheckinActivityKtActivityMagnetFactory.getType(),new Range(4, 1, ""));
        typeRanges.put(com.galrelor.checkin.CheckinAuthRoomDatabaseKtAuthRoomContextMagnetFactory.getType(),new Range(5, 1, ""));
        typeRanges.put(com.galrelor.checkin.CheckinRoomDatabaseKtRoomContextMagnetFactory.getType(),new Range(6, 1, ""));
        typeRanges.put(com.galrelor.checkin.providers.ApiProvidersKtMbAuthApiOkHttpClientAuthUrlGsonMagnetFactory.getType(),new Range(7, 1, "identity"));
        typeRanges.put(com.galrelor.checkin.common.providers.BaseProviderKtGetSelectedBusinessMagnetFactory.getType(),new Range(8, 1, ""));
        typeRanges.put(com.galrelor.checkin.businesslist.BusinessRepositoryMagnetFactory.getType(),new Range(9, 1, ""));
        typeRanges.put(com.galrelor.checkin.business.BusinessStorageMagnetFactory.getType(),new Range(10, 1, ""));
        typeRanges.put(com.galrelor.checkin.businesslist.LocationRepositoryMagnetFactory.getType(),new Range(11, 1, ""));
        typeRanges.put(com.galrelor.checkin.location.LocationStorageMagnetFactory.getType(),new Range(12, 1, ""));
        typeRanges.put(com.galrelor.checkin.providers.ApiProvidersKtSiteSearchApiOkHttpClientBaseUrlGsonMagnetFactory.getType(),new Range(13, 1, ""));
        typeRanges.put(com.galrelor.checkin.classes.ClassRepositoryMagnetFactory.getType(),new Range(14, 1, ""));
        typeRanges.put(com.galrelor.checkin.clazz.ClassStorageMagnetFactory.getType(),new Range(15, 1, ""));
        typeRanges.put(com.galrelor.checkin.classes.StaffRepositoryMagnetFactory.getType(),new Range(16, 1, ""));
        typeRanges.put(com.galrelor.checkin.staff.StaffStorageMagnetFactory.getType(),new Range(17, 1, ""));
        typeRanges.put(com.galrelor.checkin.clients.ClientRepositoryMagnetFactory.getType(),new Range(18, 1, ""));
        typeRanges.put(com.galrelor.checkin.client.ClientStorageMagnetFactory.getType(),new Range(19, 1, ""));
        typeRanges.put(com.galrelor.checkin.clients.VisitRepositoryMagnetFactory.getType(),new Range(20, 1, ""));
        typeRanges.put(com.galrelor.checkin.visit.VisitStorageMagnetFactory.getType(),new Range(21, 1, ""));
        // Width 2 makes this one entry cover both position 22 and position 23. The factory at 23,
        // which follows Crashlytics in the array, gets no put of its own, and the next entry
        // starts at 24.
        typeRanges.put(com.galrelor.checkin.logging.CrashlyticsServiceMagnetFactory.getType(),new Range(22, 2, ""));
        typeRanges.put(com.galrelor.checkin.logging.LogServiceMagnetFactory.getType(),new Range(24, 1, ""));
        typeRanges.put(com.galrelor.checkin.logging.CheckinLoggerKtGetLoggerMagnetFactory.getType(),new Range(25, 1, ""));
        typeRanges.put(com.galrelor.checkin.auth.resourceowner.IdentityRepositoryMagnetFactory.getType(),new Range(26, 1, "identity"));
        typeRanges.put(com.galrelor.checkin.userToken.OAuthTokenStorageMagnetFactory.getType(),new Range(27, 1, ""));
        typeRanges.put(com.galrelor.checkin.login.ReauthenticatorMagnetFactory.getType(),new Range(28, 1, ""));
        typeRanges.put(com.galrelor.checkin.businesslist.UniversalAccountRepositoryMagnetFactory.getType(),new Range(29, 1, ""));
        typeRanges.put(com.galrelor.checkin.business.universalaccount.UniversalAccountStorageMagnetFactory.getType(),new Range(30, 1, ""));
        typeRanges.put(com.galrelor.checkin.auth.UserRepositoryMagnetFactory.getType(),new Range(31, 1, ""));
        typeRanges.put(com.galrelor.checkin.user.UserStorageMagnetFactory.getType(),new Range(32, 1, ""));
        typeRanges.put(com.galrelor.checkin.login.webauth.GetAuthCodeMagnetFactory.getType(),new Range(33, 1, ""));
        typeRanges.put(com.galrelor.checkin.login.webauth.GetAuthTokenForAuthCodeMagnetFactory.getType(),new Range(34, 1, ""));
        typeRanges.put(com.galrelor.checkin.login.webauth.GetAuthorizationRequestMagnetFactory.getType(),new Range(35, 1, ""));
        typeRanges.put(com.galrelor.checkin.login.webauth.GetAuthorizationServiceConfigurationMagnetFactory.getType(),new Range(36, 1, ""));
        typeRanges.put(com.galrelor.checkin.login.webauth.GetOpenIdAuthIntentMagnetFactory.getType(),new Range(37, 1, ""));
        typeRanges.put(com.galrelor.checkin.login.webauth.StartWebAuthorizationMagnetFactory.getType(),new Range(38, 1, ""));
        typeRanges.put(com.galrelor.checkin.settings.SettingsRepositoryMagnetFactory.getType(),new Range(39, 1, ""));
        typeRanges.put(com.galrelor.checkin.settings.SettingsStorageMagnetFactory.getType(),new Range(40, 1, ""));
        typeRanges.put(com.galrelor.checkin.providers.ApiProvidersKtSiteApiOkHttpClientApiUrlMagnetFactory.getType(),new Range(41, 1, ""));
        typeRanges.put(com.galrelor.checkin.providers.ApiProvidersKtSoapClassApiOkHttpClientApiUrlMagnetFactory.getType(),new Range(42, 1, ""));
        typeRanges.put(com.galrelor.checkin.soap.clients.ClientApiKtSoapClientApiOkHttpClientBaseUrlMagnetFactory.getType(),new Range(43, 1, ""));
        typeRanges.put(com.galrelor.checkin.auth.GatewayApiKtBusinessGatewayApiOkHttpClientBaseUrlGsonMagnetFactory.getType(),new Range(44, 1, ""));
        typeRanges.put(com.galrelor.checkin.clients.ClientApiKtGatewayClientApiOkHttpClientBaseUrlGsonMagnetFactory.getType(),new Range(45, 1, ""));
        typeRanges.put(com.galrelor.checkin.providers.ApiProvidersKtGatewayStaffApiOkHttpClientBaseUrlGsonMagnetFactory.getType(),new Range(46, 1, ""));
        typeRanges.put(com.galrelor.checkin.providers.RepositoryProviderKtPickASpotRepositoryOkHttpClientMagnetFactory.getType(),new Range(47, 1, ""));
        typeRanges.put(com.galrelor.checkin.auth.SubscriberApiKtGetSubscriberApiOkHttpClientBaseUrlGsonMagnetFactory.getType(),new Range(48, 1, ""));
        // The factories at 50 to 53 have no top-level put, so they appear in typeRanges only
        // through this nested map, under the key of the factory at 49.
        typeRanges.put(com.galrelor.checkin.common.providers.BuildConfigProviderKtGetAuthHeaderMagnetFactory.getType(),authHeaderRanges);
        // The only top-level entry with the classifier "build"; it covers the single factory at
        // position 54.
        typeRanges.put(com.galrelor.checkin.magnet.BuildConfigSelectorMagnetFactory.getType(),new Range(54, 1, "build"));
        typeRanges.put(com.galrelor.checkin.common.providers.BaseProviderKtConnectionBuilderMagnetFactory.getType(),new Range(55, 1, ""));
        // Likewise, positions 57 to 59 appear in typeRanges only through chuckRanges, under the
        // key of the factory at 56.
        typeRanges.put(com.galrelor.checkin.common.ChuckInjectionKtChuckContextMagnetFactory.getType(),chuckRanges);
        // Positions 61 and 62 appear only through okHttpAuthRanges. This is the 53rd and last put,
        // which also accounts for all 63 positions: the single Ranges plus the three nested
        // tables.
        typeRanges.put(com.galrelor.checkin.providers.OkHttpClientsKtAuthOkHttpClientMagnetFactory.getType(),okHttpAuthRanges);
        // The array and the map are passed together because the map holds only positions into this
        // exact array, not references to factories. Pairing them with factories from another call
        // or another order would point to the wrong ones.
        manager.register(factorys, typeRanges);
    }
}
