package com.sun.enterprise.deployment.util.webservice;

import com.sun.enterprise.deployment.*;

public class WSDLConfig  {
}
