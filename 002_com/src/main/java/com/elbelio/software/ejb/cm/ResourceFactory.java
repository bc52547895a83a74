package com.elbelio.software.ejb.cm;

import com.sun.enterprise.resource.ResourceSpec;

import java.util.LinkedList;
import java.util.List;

import javax.resource.ResourceException;

/**
 * Contract a pool uses to create, match and check physical connections for one resource.
 */
public interface ResourceFactory {

    // リソースの種別を返す
    public String getResourceType();

    // TRUE では connection-matching を行う。
    // FALSE では、 connection-matching を行わない
    public boolean isCleverConnectionMatching();

    // プールの設定を行う。
    public void setResourcePool(ResourcePool pool,
				AuthenticationInfo authInfo);

    // 物理 Connection の作成
    public Resource create(AuthenticationInfo authInfo)
	throws ResourceException;

    // 物理 Connection の照合
    // - LinkedList が free-connection
    public Resource match(LinkedList connectionList,
			  AuthenticationInfo authInfo)
	throws ResourceException;

    // 物理 Connection の照合
    public Resource match(Resource resource,
			  AuthenticationInfo authInfo)
	throws ResourceException;

    // 物理 Connectionの 接続チェック
    public boolean validate(Resource resource);

    // Set ResourceSpec
    public void setRootResourceSpec(ResourceSpec resourceSpec);

    // Set memberResourceFactoryList
    public void setMemberResourceFactory(List<ResourceFactory> memberResourceFactories);
}
