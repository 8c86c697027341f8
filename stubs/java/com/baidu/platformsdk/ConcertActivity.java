/*
 * Stand-in for one of the platform's screens (which can't be had here): it reports back as cancelled.
 */
package com.baidu.platformsdk;

public class ConcertActivity extends StandInScreen {
}
