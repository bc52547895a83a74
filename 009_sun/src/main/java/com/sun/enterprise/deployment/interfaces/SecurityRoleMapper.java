package com.sun.enterprise.deployment.interfaces;

import com.sun.enterprise.deployment.*;

public interface SecurityRoleMapper  {
}
