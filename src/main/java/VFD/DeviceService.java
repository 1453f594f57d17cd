/*
 * Keeps the JavaPOS state that every LineDisplay service shares: the device state, the claimed,
 * enabled and freeze-events flags, and the config entry for the opened logical name. open looks up
 * that entry through JposServiceLoader's registry and moves the state to idle, and close moves it
 * back to closed. claim, release and the setters only record their values; they check neither the
 * state nor the order of calls. The physical device name and description are read from the entry,
 * so they need open first. checkHealth and directIO always refuse with JPOS_E_ILLEGAL.
 */
package VFD;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceLoader;
import jpos.services.EventCallbacks;

/**
 * Base of the LineDisplay services: the common JavaPOS device state and the config entry of the
 * logical name that was opened.
 */
public abstract class DeviceService implements JposServiceInstance {

	/** JavaPOS 1.7, the newest LineDisplayService interface that the services implement. */
	private static final int DeviceServiceVersion = 1007000;

	/** The config loader's entry for the opened logical name; null before open. */
	protected JposEntry jposEntry = null;

	/**
	 * Starts as JPOS_S_CLOSED; only open (to JPOS_S_IDLE) and close (back to JPOS_S_CLOSED) change
	 * it.
	 */
	private int State = JposConst.JPOS_S_CLOSED;
	private boolean Claimed = false;
	private boolean DeviceEnabled = false;
	private boolean FreezeEvents = false;

	public void open(String logicalName, EventCallbacks cb) throws JposException {
		// The entry is kept so that getPhysicalDeviceName and getPhysicalDeviceDescription can
		// read its product properties later.
		jposEntry = JposServiceLoader.getManager().getEntryRegistry().getJposEntry(logicalName);
		State = JposConst.JPOS_S_IDLE;
	}

	public void close() throws JposException {
		State = JposConst.JPOS_S_CLOSED;
	}

	public void claim(int timeout) throws JposException {
		// The timeout is not used, and the claim succeeds whatever the state.
		Claimed = true;
	}

	public void release() throws JposException {
		Claimed = false;
	}

	public boolean getClaimed() throws JposException {
		return Claimed;
	}

	public boolean getDeviceEnabled() throws JposException {
		return DeviceEnabled;
	}

	public void setDeviceEnabled(boolean deviceEnabled) throws JposException {
		// Only records the flag; it is not checked against the claim or the state.
		DeviceEnabled = deviceEnabled;
	}

	public boolean getFreezeEvents() throws JposException {
		return FreezeEvents;
	}

	public void setFreezeEvents(boolean freezeEvents) throws JposException {
		FreezeEvents = freezeEvents;
	}

	public int getState() throws JposException {
		return State;
	}

	public int getDeviceServiceVersion() throws JposException {
		// 1007000 is JavaPOS's major*1000000 + minor*1000 + build form of version 1.7.0.
		return DeviceServiceVersion;
	}

	public String getDeviceServiceDescription() throws JposException {
		// getClass() gives the runtime subclass, so the text starts with that class's simple name.
		return getClass().getSimpleName() + " JavaPOS LineDisplay service";
	}

	public String getPhysicalDeviceName() throws JposException {
		// Call only after open; until then jposEntry is null.
		return (String) jposEntry.getPropertyValue(JposEntry.PRODUCT_NAME_PROP_NAME);
	}

	public String getPhysicalDeviceDescription() throws JposException {
		return (String) jposEntry.getPropertyValue(JposEntry.PRODUCT_DESCRIPTION_PROP_NAME);
	}

	public String getCheckHealthText() throws JposException {
		return "";
	}

	public void checkHealth(int level) throws JposException {
		// Always throws, whatever the level.
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "checkHealth is not supported");
	}

	public void directIO(int command, int[] data, Object object) throws JposException {
		throw new JposException(JposConst.JPOS_E_ILLEGAL, "directIO is not supported");
	}

	/**
	 * Holds no resources of its own, so there is nothing to free.
	 */
	public void deleteInstance() throws JposException {
	}
}
