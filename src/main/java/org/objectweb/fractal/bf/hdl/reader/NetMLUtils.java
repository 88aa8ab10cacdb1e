/*
 * Lookups between host names and IP addresses in the router configurations of a NetML document;
 * each is a linear scan that returns the first match.
 */
package org.objectweb.fractal.bf.hdl.reader;

import java.util.List;

import org.xmlnetwork.Interface;
import org.xmlnetwork.NetML;
import org.xmlnetwork.RouterConf;

public class NetMLUtils {
	
	/**
	 * Addresses match ignoring case. Returns null when no interface of any router has the address.
	 */
	public static String findHostByIpAddress( NetML input, String ip ) {
		List<RouterConf> routerConf = input.getRouters().getRouterConf();
		for ( RouterConf rc : routerConf ) {
			List<Interface> interfaces = rc.getInterface();
			for ( Interface iface : interfaces ) {
				List<String> ipAddresses = iface.getIpAddress();
				for ( String ipaddr : ipAddresses ) {
					if (ipaddr.equalsIgnoreCase( ip ) ) {
						return rc.getHostname();
					}
				}
			}
		}
		
		return null;
	}

	public static String findIpAddressByHostName( NetML input, String hostName ) {
		return findIpAddressByHostName( input, hostName, "eth0" );
	}

	/**
	 * The host part is the text before the first hyphen, so h-2 looks up h. An unknown host
	 * throws, while a known host without the named interface returns null. Interface names match
	 * ignoring case, and the first listed address is used.
	 */
	public static String findIpAddressByHostName( NetML input, String hostNameAndIp, String itfName ) {
		String ip = null;
		String hostName = hostNameAndIp.split("-")[0]; // Strip the instance suffix after '-'
		
		RouterConf rc = findRouterConfByHostName( input.getRouters().getRouterConf(), hostName );
		if ( rc == null ) {
			throw new RuntimeException( "Cannot find a router configuration for host: " + hostName );
		}
		
		for ( Interface routerItf : rc.getInterface() ) {
			if ( routerItf.getName().equalsIgnoreCase( itfName ) ) {
				ip = routerItf.getIpAddress().get(0);
				break;
			}
		}
    	
    	return ip;
    }
	
	/**
	 * Host names must match exactly, case included; returns null when none matches.
	 */
	public static RouterConf findRouterConfByHostName( List<RouterConf> confs, String hostName ) {
    	RouterConf res = null;
    	
    	for ( RouterConf rc : confs ) {
    		if ( rc.getHostname().equals( hostName ) ) {
    			res = rc;
    			break;
    		}
    	}
    	
    	return res;
    }
	
}
