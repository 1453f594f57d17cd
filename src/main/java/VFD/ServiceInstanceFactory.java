/*
 * Builds the service object for a jpos.xml entry when the JavaPOS loader asks for one. It reads
 * the entry's serviceClass property, loads that class by name and calls its no-argument
 * constructor. The result is cast to JposServiceInstance.
 */
package VFD;

import jpos.JposConst;
import jpos.JposException;
import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;

/**
 * The factoryClass of the jpos.xml entries: creates the service that the entry's serviceClass
 * property names.
 */
public class ServiceInstanceFactory implements JposServiceInstanceFactory {

	public JposServiceInstance createInstance(String logicalName, JposEntry entry) throws JposException {
		// A missing property is refused with JPOS_E_NOSERVICE before any class is loaded.
		if (!entry.hasPropertyWithName(JposEntry.SERVICE_CLASS_PROP_NAME)) {
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "The JposEntry does not contain the 'serviceClass' property");
		}
		String serviceClass = (String) entry.getPropertyValue(JposEntry.SERVICE_CLASS_PROP_NAME);
		try {
			return (JposServiceInstance) Class.forName(serviceClass).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			// Every failure is wrapped as JPOS_E_NOSERVICE with its cause: an unknown class, no
			// usable no-argument constructor, a constructor that throws, or a class that is not a
			// JposServiceInstance.
			throw new JposException(JposConst.JPOS_E_NOSERVICE, "Could not create the service " + serviceClass, e);
		}
	}
}
