package mozilla.components.browser.errorpages;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int mozac_browser_errorpages_connection_failure_message = 2131953214;
        public static final int mozac_browser_errorpages_connection_failure_title = 2131953215;
        public static final int mozac_browser_errorpages_content_crashed_message = 2131953216;
        public static final int mozac_browser_errorpages_content_crashed_title = 2131953217;
        public static final int mozac_browser_errorpages_corrupted_content_message = 2131953218;
        public static final int mozac_browser_errorpages_corrupted_content_title = 2131953219;
        public static final int mozac_browser_errorpages_file_access_denied_message = 2131953220;
        public static final int mozac_browser_errorpages_file_access_denied_title = 2131953221;
        public static final int mozac_browser_errorpages_file_not_found_message = 2131953222;
        public static final int mozac_browser_errorpages_file_not_found_title = 2131953223;
        public static final int mozac_browser_errorpages_generic_message = 2131953224;
        public static final int mozac_browser_errorpages_generic_title = 2131953225;
        public static final int mozac_browser_errorpages_httpsonly_button = 2131953226;
        public static final int mozac_browser_errorpages_httpsonly_message = 2131953227;
        public static final int mozac_browser_errorpages_httpsonly_title = 2131953228;
        public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131953229;
        public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131953230;
        public static final int mozac_browser_errorpages_malformed_uri_message = 2131953231;
        public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131953232;
        public static final int mozac_browser_errorpages_malformed_uri_title = 2131953233;
        public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131953234;
        public static final int mozac_browser_errorpages_net_interrupt_message = 2131953235;
        public static final int mozac_browser_errorpages_net_interrupt_title = 2131953236;
        public static final int mozac_browser_errorpages_net_reset_message = 2131953237;
        public static final int mozac_browser_errorpages_net_reset_title = 2131953238;
        public static final int mozac_browser_errorpages_net_timeout_message = 2131953239;
        public static final int mozac_browser_errorpages_net_timeout_title = 2131953240;
        public static final int mozac_browser_errorpages_no_internet_message = 2131953241;
        public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131953242;
        public static final int mozac_browser_errorpages_no_internet_title = 2131953243;
        public static final int mozac_browser_errorpages_offline_message = 2131953244;
        public static final int mozac_browser_errorpages_offline_title = 2131953245;
        public static final int mozac_browser_errorpages_page_refresh = 2131953246;
        public static final int mozac_browser_errorpages_port_blocked_message = 2131953247;
        public static final int mozac_browser_errorpages_port_blocked_title = 2131953248;
        public static final int mozac_browser_errorpages_proxy_connection_refused_message = 2131953249;
        public static final int mozac_browser_errorpages_proxy_connection_refused_title = 2131953250;
        public static final int mozac_browser_errorpages_redirect_loop_message = 2131953251;
        public static final int mozac_browser_errorpages_redirect_loop_title = 2131953252;
        public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131953253;
        public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131953254;
        public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131953255;
        public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131953256;
        public static final int mozac_browser_errorpages_safe_harmful_uri_message = 2131953257;
        public static final int mozac_browser_errorpages_safe_harmful_uri_title = 2131953258;
        public static final int mozac_browser_errorpages_safe_phishing_uri_message = 2131953259;
        public static final int mozac_browser_errorpages_safe_phishing_uri_title = 2131953260;
        public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131953261;
        public static final int mozac_browser_errorpages_security_bad_cert_advanced = 2131953262;
        public static final int mozac_browser_errorpages_security_bad_cert_back = 2131953263;
        public static final int mozac_browser_errorpages_security_bad_cert_message = 2131953264;
        public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 2131953265;
        public static final int mozac_browser_errorpages_security_bad_cert_title = 2131953266;
        public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131953267;
        public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131953268;
        public static final int mozac_browser_errorpages_security_bad_hsts_cert_message = 2131953269;
        public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131953270;
        public static final int mozac_browser_errorpages_security_bad_hsts_cert_title = 2131953271;
        public static final int mozac_browser_errorpages_security_ssl_message = 2131953272;
        public static final int mozac_browser_errorpages_security_ssl_title = 2131953273;
        public static final int mozac_browser_errorpages_unknown_host_message = 2131953274;
        public static final int mozac_browser_errorpages_unknown_host_title = 2131953275;
        public static final int mozac_browser_errorpages_unknown_protocol_message = 2131953276;
        public static final int mozac_browser_errorpages_unknown_protocol_title = 2131953277;
        public static final int mozac_browser_errorpages_unknown_proxy_host_message = 2131953278;
        public static final int mozac_browser_errorpages_unknown_proxy_host_title = 2131953279;
        public static final int mozac_browser_errorpages_unknown_socket_type_message = 2131953280;
        public static final int mozac_browser_errorpages_unknown_socket_type_title = 2131953281;
        public static final int mozac_browser_errorpages_unsafe_content_type_message = 2131953282;
        public static final int mozac_browser_errorpages_unsafe_content_type_title = 2131953283;

        private string() {
        }
    }
}
