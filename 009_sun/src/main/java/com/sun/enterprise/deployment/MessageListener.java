package com.sun.enterprise.deployment;


public class MessageListener extends Descriptor {
}
