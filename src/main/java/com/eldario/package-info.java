/**
 * Places every JAXB element of this package in the service namespace, qualified.
 */
@XmlSchema(namespace = "http://DataSubsetNamespaceHost/DataSubsetNamespacePath/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.eldario;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
