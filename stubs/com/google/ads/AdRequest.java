// Stand-in for the ad SDK's request: reaches no ad service.
package com.google.ads;

public class AdRequest
{
}
