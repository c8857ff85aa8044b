package com.valtaria.trackers;

import com.valtaria.trackers.commons.Tracker;

/**
 * Suunto Movescount account. No tracker list offers it and the accounts database deletes its
 * accounts, so no account is ever built as one; the type stays for the checks in Tracker.equals.
 */
public abstract class Suunto extends Tracker {
}
