// Stand-in for the casting-device SDK's ConnectableDevice, which no registry here serves.
// The app only keeps a field of this type, so the class is empty.
package com.connectsdk.device;

public class ConnectableDevice {
}
