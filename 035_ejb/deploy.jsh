// Deploys the MQ failover beans to a running 002 EJB server whose JMS provider runs in it (see the
// README): the contexts of the client's names (java:comp/env/jms/...) in the server's naming
// service; the topic, the reply queue and the two connection factories through the JMS provider's
// Administrator; then target/mqfailover.ear imported and started through the server's admin
// service, as the server's (absent) import and start commands would do it.
new javax.naming.InitialContext().createSubcontext("java:comp").createSubcontext("env").createSubcontext("jms");
var admin = com.sun.jms.admin.Administrator.getInstance();
admin.createTopic("java:comp/env/jms/publishTopic");
admin.createQueue("java:comp/env/jms/receiveQueue");
admin.addConnectionFactory("java:comp/env/jms/PublishClientTCF", "topic", null);
admin.addConnectionFactory("HITACHI_EJB/SERVERS/server1/RESOURCES/QueueConnectionFactory", "queue", null);
admin.close();
com.elbelio.software.ejb.cli.ProviderUrlManager.getInstance().loadDefault();
var service = com.elbelio.software.ejb.cli.EJBSupport.findEJBService("server1", 1);
service.getJarService(null).importEarJar(new com.elbelio.software.ejb.server.deployment.EarDescriptor("MQFailover",
    new java.io.File("target/mqfailover.ear").toURI().toURL()), false, 0, 1, null, false, null);
service.find("MQFailover", 0).deploy(null, 2);
System.out.println("MQFailover running: " + service.find("MQFailover", 0).isRunning());
/exit
