// Stand-in for the ad SDK's AdRequest: no ad service is reached from this build.
package com.google.ads;

public class AdRequest
{
}
