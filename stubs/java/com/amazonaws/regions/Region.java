// Stand-in: the AWS SDK's Region (aws-android-sdk-core, not served); bare type so CallbackDispatcher compiles.
package com.amazonaws.regions;

public class Region {
}
