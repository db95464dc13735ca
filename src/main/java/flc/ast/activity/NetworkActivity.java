/*
 * Shows a one-time snapshot of network details, all filled in initView: the SIM operator label,
 * the connection type, IPv4 and IPv6 addresses, a broadcast address and the Wi-Fi netmask. The
 * broadcast address comes from scanning the system's network interfaces. The netmask comes from
 * the Wi-Fi manager's DHCP info. Nothing refreshes after the page is built.
 */
package flc.ast.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetworkBinding;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

import kwxx.xheys.vaga.R;

import stark.common.basic.event.EventStatProxy;

public class NetworkActivity extends BaseAc<ActivityNetworkBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_network;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvOperator.setText(getNetOperator(mContext));
        showNetworkType();

        // true asks for an IPv4 address, and false on the next line asks for IPv6.
        mDataBinding.tvIpv4.setText(NetworkUtils.getIPAddress(true));
        mDataBinding.tvIpv6.setText(NetworkUtils.getIPAddress(false));

        // broadcast address of the first active, non-loopback interface that has one
        String broadcastAddress = "";
        // The labelled break leaves both loops at the first broadcast address found, so later
        // interfaces are never checked.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface ni = networkInterfaces.nextElement();
                // Interfaces that are down or loopback are skipped.
                if (ni.isUp() && !ni.isLoopback()) {
                    List<InterfaceAddress> interfaceAddresses = ni.getInterfaceAddresses();
                    int size = interfaceAddresses.size();
                    for (int i = 0; i < size; i++) {
                        // getBroadcast returns null for IPv6 addresses and for addresses without a
                        // broadcast, so those entries are passed over.
                        InetAddress broadcast = interfaceAddresses.get(i).getBroadcast();
                        if (broadcast != null) {
                            broadcastAddress = broadcast.getHostAddress();
                            break search;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // If enumeration fails, the trace is printed and the label shows the empty string.
            e.printStackTrace();
        }
        mDataBinding.tvBroadcast.setText(broadcastAddress);

        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        // The DHCP netmask is an int, and formatIpAddress turns it into dotted form. Without a
        // Wi-Fi manager, the label is blank.
        mDataBinding.tvNetmask.setText(wifiManager != null ? Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask) : "");
    }

    private void showNetworkType() {
        // Wi-Fi is tested first, so it wins whenever it is connected. Within mobile data, 5G and
        // 4G are named and every other generation falls to the last branch.
        if (NetworkUtils.isWifiConnected()) {
            mDataBinding.tvNetworkType.setText("Wi-Fi");
        } else if (NetworkUtils.isMobileData()) {
            if (NetworkUtils.is5G()) {
                mDataBinding.tvNetworkType.setText("5G");
            } else if (NetworkUtils.is4G()) {
                mDataBinding.tvNetworkType.setText("4G");
            } else {
                mDataBinding.tvNetworkType.setText("2G");
            }
        } else {
            mDataBinding.tvNetworkType.setText(R.string.no_network);
        }
    }

    /**
     * Maps the SIM's operator code string to one of three labels, with two codes sharing the first
     * label. An empty code or any unlisted code gives the unknown label.
     */
    public String getNetOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = manager.getSimOperator();
        String operator;
        if (simOperator.length() > 0) {
            if (simOperator.equals("46000") || simOperator.equals("46002")) {
                operator = getString(R.string.operator1);
            } else if (simOperator.equals("46003")) {
                operator = getString(R.string.operator2);
            } else if (simOperator.equals("46001")) {
                operator = getString(R.string.operator3);
            } else {
                operator = getString(R.string.unknown);
            }
        } else {
            operator = getString(R.string.unknown);
        }
        return operator;
    }
}
