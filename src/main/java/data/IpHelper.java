package data;

/**
 * NetworkActivity only constructs it; the addresses are read through NetworkUtils and NetworkInterface.
 */
public class IpHelper {
}
