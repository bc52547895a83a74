package com.sun.enterprise.deployment;


public class ServiceRefPortInfo extends Descriptor {
}
