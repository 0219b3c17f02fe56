/*
 * Fields of a wired network setup (IP, subnet mask, gateway and two DNS servers), each carrying a
 * display label read from the settings string resources.
 */
package com.pelmezo.ktv;

public enum EthNetConfig {
    /**
     * ResUtils.getString runs when the enum class is initialized, so each label is fixed at that
     * first use and not read again.
     */
    IP("setting_sp_setting_edit_ip", ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_network_ip)),
    SUBNET_MASK("setting_sp_setting_edit_subnet_mask", ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_network_subnet_mask)),
    GATEWAY("setting_sp_setting_edit_gateway", ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_network_default_gateway)),
    DNS_ONE("setting_sp_setting_edit_dns_one", ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_network_dns_one)),
    DNS_TWO("setting_sp_setting_edit_dns_two", ResUtils.getString(com.syrilor.ktv.setting.R.string.setting_network_dns_two));
    public final String label;

    EthNetConfig(String sharePreferenceName, String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
    @Override
    public String toString() {
        String sb = "EthNetConfigEnum{" +
                ", name='" + label + '\'' +
                '}';
        return sb;
    }
}
